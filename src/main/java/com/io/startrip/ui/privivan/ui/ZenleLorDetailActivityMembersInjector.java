/*
 * Assigns locationManager straight onto ZenleLorDetailActivity, so that field cannot be private.
 */
package com.io.startrip.ui.privivan.ui;

import app.core.LocationManager;

public final class ZenleLorDetailActivityMembersInjector {
  public static void injectLocationManager(ZenleLorDetailActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
