package net.valvirio.android.adonitsdk.constants;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Installed as ValvirioPoint.CREATOR; createFromParcel needs the protected Parcel constructor, which
 * is reachable only because this class shares its package.
 */
final class ValvirioPointCreator implements Parcelable.Creator<ValvirioPoint>{

    /**
     * Parse a point object
     * @param in Parcel to be parsed
     * @return Parsed point object.
     */
    public ValvirioPoint parsePoint(Parcel in){
        return new ValvirioPoint(in);
    }

    /**
     * Build an empty array of points.
     * @param size Length of the array
     * @return New point array.
     */
    public ValvirioPoint[] newPointArray(int size){
        // Entries start null until Parcel fills them.
        return new ValvirioPoint[size];
    }

    @Override
    public ValvirioPoint createFromParcel(Parcel source) {
      return parsePoint(source);
    }

    @Override
    public ValvirioPoint[] newArray(int size) {
        return newPointArray(size);
    }
}
