/*
 * Location listener for the launch activity: when a provider becomes enabled, it reverse-geocodes
 * that provider's last known location. Status changes and disabled providers are only logged, and
 * location updates are ignored.
 */
package com.mibebex.main.main.ui;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

class LunchLocationListener implements LocationListener {
  final LunchActivity activity;

  LunchLocationListener(LunchActivity activity) {
    this.activity = activity;
  }

  @Override public void onLocationChanged(Location location) {

  }

  @Override public void onStatusChanged(String provider, int status, Bundle bundle) {
    Logger.d((Object) ("onStatusChanged() called with " + "provider = [" + provider + "], status = [" + status +
        "], extras = [" + bundle + "]"));
    // Logs a line for each of the three provider status constants; any other value gets only the
    // general message above.
    switch (status) {
      case LocationProvider.OUT_OF_SERVICE:
        Logger.d((Object) "OUT_OF_SERVICE");
        break;
      case LocationProvider.TEMPORARILY_UNAVAILABLE:
        Logger.d((Object) "TEMPORARILY_UNAVAILABLE");
        break;
      case LocationProvider.AVAILABLE:
        Logger.d((Object) "AVAILABLE");
        break;
    }
  }

  @Override public void onProviderEnabled(String provider) {
    try {
      // getLastKnownLocation can return null when the provider has no fix yet, and that value is
      // passed on as it is.
      Location lastKnownLocation = activity.locationManager.getLastKnownLocation(provider);
      activity.requestReverseGeocode(lastKnownLocation);
    } catch (SecurityException e) {
      Logger.d((Object) e.getMessage());
    }
  }

  @Override public void onProviderDisabled(String provider) {
    Logger.d((Object) ("onProviderDisabled() called with " + "provider = [" + provider + "]"));
  }
}
