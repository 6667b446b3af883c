package com.io.startrip.ui.districts.ui.detail;

/**
 * Injects the dependencies of {@link DistrictDetailActivity}.
 */
public interface DistrictDetailInjector {
  /**
   * The base class casts generatedComponent() to this type and calls inject once.
   */
  void inject(DistrictDetailActivity districtDetailActivity);
}
