/*
 * Holds one stylus's id, name, signal strength and connection state, and carries them through a
 * Parcel as two strings followed by two ints.
 */
package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stylus the SDK service knows of, as getDevices and a scan result report it. Parcel order is
 * id, name, rssi, state; the Parcel constructor and writeToParcel must keep the same order.
 */
public class ValvirioDevice implements Parcelable {

    /** Device id (the Bluetooth address). */
    public String id;
    public String name;
    /** Signal strength of the last scan, in dBm. */
    public int rssi;
    /** Connection state; 2 means connected. */
    public int state;

    /**
     * Android finds a Parcelable's CREATOR by this static field when it reads the type back; the
     * rebuilding itself is done by ValvirioDeviceCreator.
     */
    public static final Creator<ValvirioDevice> CREATOR = new ValvirioDeviceCreator();

    protected ValvirioDevice(Parcel in) {
        id = in.readString();
        name = in.readString();
        rssi = in.readInt();
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(rssi);
        dest.writeInt(state);
    }
}
