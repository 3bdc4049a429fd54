/*
 * Holds a point with position, pressure, altitude, azimuth and timestamp that can pass through a
 * Parcel. CREATOR uses the protected Parcel constructor, which delegates to readFromParcel. That
 * method and writeToParcel must handle the six fields declared here in the same order and with the
 * same types.
 */
package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;
import net.valvirio.android.adonitsdk.base.ValvirioBase;

public class ValvirioPoint extends ValvirioBase implements Parcelable {

	private float	x = 0;
	private float	y = 0;
	private float	pressure = 0;
	/**
	 * Starts at -1 rather than 0, unlike the other numeric fields; readFromParcel replaces it with
	 * the parcelled value.
	 */
	private float altitude = -1;
	private double azimuth = 0;
	private long 	timestamp;

	public static final Creator<ValvirioPoint> CREATOR = new ValvirioPointCreator();

	public ValvirioPoint(){
	}

	public ValvirioPoint(float x, float y){
		this.x = x;
		this.y = y;
	}

	protected ValvirioPoint(Parcel in) {
		readFromParcel(in);
	}

	public float getX() {
		return x;
	}

	public void setAzimuth(double azimuth){
		this.azimuth = azimuth;
	}

	public void setX(float x) {
		this.x = x;
	}

    /**
     * Read from parcel
     * @param in Parcel holding an ValvirioPoint object
     */
	public void readFromParcel(Parcel in){
		x = in.readFloat();
		y = in.readFloat();
		pressure = in.readFloat();
		altitude = in.readFloat();
		azimuth = in.readDouble();
		timestamp = in.readLong();
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeFloat(pressure);
		dest.writeFloat(altitude);
		dest.writeDouble(azimuth);
		dest.writeLong(timestamp);
	}

}
