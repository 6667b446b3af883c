/*
 * Returns the fully qualified class name of UserLikedFennedorMapActivityViewModel as a string.
 */
package com.io.startrip.users.ui.liked.fennedor.map;

public final class UserLikedFennedorMapViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel";
  }
}
