/*
 * Contract through which HiltActivityDetailShare injects an ActivityDetailShareActivity.
 */
package com.io.startrip.ui.activities.detail.share;

public interface ActivityDetailShareInjector {
  void inject(ActivityDetailShareActivity activityDetailShareActivity);
}
