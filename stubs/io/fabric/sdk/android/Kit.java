// Stand-in for Fabric (io.fabric.sdk.android; its crash-report service is not available here): a service Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
