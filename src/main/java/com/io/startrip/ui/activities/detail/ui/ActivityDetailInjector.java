/*
 * Contract through which HiltActivityDetail injects an ActivityDetailActivity.
 */
package com.io.startrip.ui.activities.detail.ui;

public interface ActivityDetailInjector {
  void inject(ActivityDetailActivity activityDetailActivity);
}
