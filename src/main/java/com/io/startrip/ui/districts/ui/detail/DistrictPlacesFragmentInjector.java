package com.io.startrip.ui.districts.ui.detail;

/**
 * Injects the dependencies of {@link DistrictPlacesFragment}.
 */
public interface DistrictPlacesFragmentInjector {
  /**
   * The fragment base casts generatedComponent() to this type and calls inject once.
   */
  void inject(DistrictPlacesFragment districtPlacesFragment);
}
