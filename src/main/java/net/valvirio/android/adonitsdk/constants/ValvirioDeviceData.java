/*
 * Carries a device state snapshot across a Parcel: a timestamp, connection, pairing and charging
 * flags, three raw axis values and pressure. CREATOR rebuilds it through the Parcel constructor
 * and readFromParcel, which must read the fields in exactly the order and types that writeToParcel
 * writes them.
 */
package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;

public class ValvirioDeviceData implements Parcelable{

	public long 		timestamp;
	public boolean		connected = false;
    public boolean      paired = false;
	public boolean		charging = false;
	private short		rawX;
	public double		pressure;
	private short		rawY;
	private short		rawZ;
	/**
	 * Never parcelled, so a rebuilt instance keeps this initial value.
	 */
	private double		pressureThreshold = 0.19999999999999998;

    public static final Creator<ValvirioDeviceData> CREATOR = new ValvirioDeviceDataCreator();

    /**
     * Class Constructor
     * @param in Parcel holding an ValvirioDeviceData object.
     */
    public ValvirioDeviceData(Parcel in){
        readFromParcel(in);
    }


    private void readFromParcel(Parcel in){
        this.timestamp = in.readLong();
        // writeValue prefixes each short with a type tag, so readValue yields a Short, which is
        // unboxed here.
        this.rawX = (Short)in.readValue(Short.class.getClassLoader());
        this.rawY = (Short)in.readValue(Short.class.getClassLoader());
        this.rawZ = (Short)in.readValue(Short.class.getClassLoader());
        this.pressure = in.readDouble();
        // Each flag travels as one byte, and any nonzero byte reads back as true.
        this.connected = (in.readByte() != 0);
        this.paired = (in.readByte() != 0);
        this.charging = (in.readByte() != 0);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        out.writeLong(this.timestamp);
        out.writeValue(this.rawX);
        out.writeValue(this.rawY);
        out.writeValue(this.rawZ);
        out.writeDouble(this.pressure);
        out.writeByte((byte)(this.connected ? 1 : 0));
        out.writeByte((byte)(this.paired ? 1 : 0));
        out.writeByte((byte)(this.charging ? 1 : 0));
    }

}
