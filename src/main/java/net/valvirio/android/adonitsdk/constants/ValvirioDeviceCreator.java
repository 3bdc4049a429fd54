package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reached through a CREATOR field, which Parcel uses to rebuild ValvirioDevice objects and arrays
 * from parcelled data.
 */
final class ValvirioDeviceCreator implements Parcelable.Creator<ValvirioDevice>{

    /**
     * Parse a device object
     * @param in Parcel to be parsed
     * @return Parsed device object.
     */
    public ValvirioDevice parseDevice(Parcel in){
        // Delegates the reading to the ValvirioDevice constructor, so the field order is defined
        // there.
        return new ValvirioDevice(in);
    }

    /**
     * Build an empty array of devices.
     * @param size Length of the array
     * @return New device array.
     */
    public ValvirioDevice[] newDeviceArray(int size){
        return new ValvirioDevice[size];
    }

    @Override
    public ValvirioDevice createFromParcel(Parcel source) {
        return parseDevice(source);
    }

    @Override
    public ValvirioDevice[] newArray(int size) {
        return newDeviceArray(size);
    }
}
