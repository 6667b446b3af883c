/*
 * Holds the fully qualified class name of the fragment's view model.
 */
package com.io.startrip.users.ui.liked.places;

public final class UserTalneRaViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.liked.places.UserTalneRaFragmentViewModel";
  }
}
