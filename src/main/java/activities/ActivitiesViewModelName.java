/*
 * Holds one fixed, fully qualified view model class name string.
 */
package activities;

public final class ActivitiesViewModelName {
  public static String getClassName() {
    return "com.io.startrip.ui.activities.ui.ActivitiesViewModel";
  }
}
