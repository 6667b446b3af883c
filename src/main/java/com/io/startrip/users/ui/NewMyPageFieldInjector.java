/*
 * Static setters, one for each service field of NewMyPageActivity, that assign their argument
 * directly to that field. They check nothing, so a null argument leaves the field null, and
 * calling a setter again replaces the earlier value. Because they write the fields directly, those
 * fields must stay visible to this package.
 */
package com.io.startrip.users.ui;

import com.io.startrip.service.ActivityLikeService;
import com.io.startrip.service.AnalyticsTracker;
import com.io.startrip.service.LocalePreferences;
import com.io.startrip.service.PlaceLikeService;
import com.io.startrip.service.StoryBookmarkService;

public final class NewMyPageFieldInjector {
  public static void injectActivityLikeService(NewMyPageActivity instance,
      ActivityLikeService activityLikeService) {
    instance.activityLikeService = activityLikeService;
  }

  public static void injectBookmarkService(NewMyPageActivity instance,
      StoryBookmarkService bookmarkService) {
    instance.bookmarkService = bookmarkService;
  }

  /**
   * eventSender holds an AnalyticsTracker; the setter name follows the field, not the type.
   */
  public static void injectEventSender(NewMyPageActivity instance,
      AnalyticsTracker eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectPlaceLikeService(NewMyPageActivity instance,
      PlaceLikeService placeLikeService) {
    instance.placeLikeService = placeLikeService;
  }

  public static void injectSharedDataService(NewMyPageActivity instance,
      LocalePreferences sharedDataService) {
    instance.sharedDataService = sharedDataService;
  }
}
