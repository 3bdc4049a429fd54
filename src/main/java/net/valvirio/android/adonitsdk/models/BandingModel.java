/*
 * Lets an empty banding model pass through a Parcel with nothing written and nothing read.
 */
package net.valvirio.android.adonitsdk.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The banding model that ValvirioSDKConfig carries as the last item of its Parcel. It has no
 * fields of its own, so it writes nothing and reads nothing; CREATOR lets readParcelable rebuild
 * it.
 */
public class BandingModel implements Parcelable {

    public static final Creator<BandingModel> CREATOR = new Creator<BandingModel>() {
        @Override
        public BandingModel createFromParcel(Parcel source) {
            // Reads nothing from source, so each unparcel yields a fresh, empty instance.
            return new BandingModel();
        }

        @Override
        public BandingModel[] newArray(int size) {
            return new BandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This must stay empty as long as createFromParcel reads nothing. A field added later needs
     * matching writes here and reads there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
