/*
 * Serves, through get() or the static method, the fully qualified view model class name from
 * ActivitiesViewModelName, throwing if that name is null.
 */
package activities;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding key for the activities view model.
 */
public final class ActivitiesViewModelKeys implements Provider<String> {
  public static String com_io_startrip_ui_activities_ui_ActivitiesViewModel() {
    return Preconditions.checkNotNullFromProvides(ActivitiesViewModelName.getClassName());
  }

  @Override
  public String get() {
    return com_io_startrip_ui_activities_ui_ActivitiesViewModel();
  }
}
