package net.valvirio.android.adonitsdk.base;

/**
 * Common base of the SDK's value types (ValvirioPoint extends it). It carries no state of its own.
 */
public abstract class ValvirioBase {
}
