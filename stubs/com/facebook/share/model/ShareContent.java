// Stand-in for the Facebook SDK (Facebook's app and servers not available here): what a share dialog shows.
package com.facebook.share.model;

public abstract class ShareContent {
}
