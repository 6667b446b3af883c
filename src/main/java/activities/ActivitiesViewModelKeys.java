package activities;

import keys.BindingKeys;
import markers.ClassNameSupplier;

/**
 * Supplies the binding key for the activities view model.
 */
public final class ActivitiesViewModelKeys implements ClassNameSupplier {
  /**
   * The method name is the class name with dots replaced by underscores.
   */
  public static String com_io_startrip_ui_activities_ui_ActivitiesViewModel() {
    return BindingKeys.toKey(ActivitiesViewModelName.getClassName());
  }
}
