package net.valvirio.android.adonitsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is the CREATOR behind ValvirioSDKConfig. It implements the raw Creator, so the overridden
 * methods return Object. Typed helpers do the real work so callers inside the package can avoid
 * casts.
 */
final class ValvirioSDKConfigCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Always builds a new instance through the Parcel constructor.
        return parse(parcel);
    }

    /**
     * Typed form of createFromParcel. It reads one full record and leaves the Parcel positioned
     * after it.
     */
    public ValvirioSDKConfig parse(Parcel parcel) {
        return new ValvirioSDKConfig(parcel);
    }

    @Override
    public Object[] newArray(int length) {
        return allocateArray(length);
    }

    /**
     * Returns an array of nulls of the given length. A negative size throws
     * NegativeArraySizeException.
     */
    public ValvirioSDKConfig[] allocateArray(int size) {
        return new ValvirioSDKConfig[size];
    }
}
