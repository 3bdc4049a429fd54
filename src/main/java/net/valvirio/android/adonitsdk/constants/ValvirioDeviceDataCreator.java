package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Installed as ValvirioDeviceData.CREATOR, which Parcel requires to rebuild instances of that class.
 */
final class ValvirioDeviceDataCreator implements Parcelable.Creator<ValvirioDeviceData>{

    /**
     * Parse a device data object
     * @param in Parcel to be parsed
     * @return Parsed Device data object.
     */
    public ValvirioDeviceData parseDeviceData(Parcel in){
        // Reads fields in the order ValvirioDeviceData.writeToParcel writes them.
        return new ValvirioDeviceData(in);
    }

    /**
     * Build an empty array of device data objects.
     * @param size Length of the array
     * @return New device data array.
     */
    public ValvirioDeviceData[] newDeviceDataArray(int size){
        // Array slots start null; Parcel fills them in afterward.
        return new ValvirioDeviceData[size];
    }

    @Override
    public ValvirioDeviceData createFromParcel(Parcel source) {
        return parseDeviceData(source);
    }

    @Override
    public ValvirioDeviceData[] newArray(int size) {
        return newDeviceDataArray(size);
    }
}
