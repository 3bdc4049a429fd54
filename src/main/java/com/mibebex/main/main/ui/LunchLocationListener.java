package com.mibebex.main.main.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

/**
 * Location updates themselves are not handled; only enabling a provider triggers a reverse-geocode
 * lookup.
 */
class LunchLocationListener implements LocationListener {
  final LunchActivity activity;

  LunchLocationListener(LunchActivity activity) {
    this.activity = activity;
  }

  @Override public void onLocationChanged(Location location) {

  }

  @Override public void onStatusChanged(String s, int i, Bundle bundle) {
    Logger.d((Object) ("onStatusChanged() called with " + "provider = [" + s + "], status = [" + i +
        "], extras = [" + bundle + "]"));
    // Status codes 0, 1 and 2 are logged by name; any other value is passed over silently.
    switch (i) {
      case 0:
        Logger.d((Object) "OUT_OF_SERVICE");
        break;
      case 1:
        Logger.d((Object) "TEMPORARILY_UNAVAILABLE");
        break;
      case 2:
        Logger.d((Object) "AVAILABLE");
        break;
    }
  }

  @Override public void onProviderEnabled(String s) {
    try {
      // Throws SecurityException when location permission is missing, which is caught and logged
      // below; the result may be null if the provider has no fix.
      Location lastKnownLocation = activity.locationManager.getLastKnownLocation(s);
      activity.requestReverseGeocode(lastKnownLocation);
    } catch (SecurityException e) {
      Logger.d((Object) e.getMessage());
    }
  }

  @Override public void onProviderDisabled(String s) {
    Logger.d((Object) ("onProviderDisabled() called with " + "provider = [" + s + "]"));
  }
}
