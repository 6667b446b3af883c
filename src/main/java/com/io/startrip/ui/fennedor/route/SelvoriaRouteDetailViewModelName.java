/*
 * Supplies SelvoriaRouteDetailViewModelKeyProvider with the fully qualified name string it
 * returns.
 */
package com.io.startrip.ui.fennedor.route;

public final class SelvoriaRouteDetailViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityViewModel";
  }
}
