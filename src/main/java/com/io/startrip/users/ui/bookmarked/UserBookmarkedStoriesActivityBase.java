/*
 * Injects UserBookmarkedStoriesActivity after it gains a context. The constructor registers a
 * listener whose callback calls inject(), which casts this activity to GeneratedComponentManager,
 * takes its component as a UserBookmarkedStoriesInjector and injects the activity through it.
 */
package com.io.startrip.users.ui.bookmarked;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class UserBookmarkedStoriesActivityBase extends BaseActivity {
  /**
   * Turned true before injecting, so only the first call to inject() does any work.
   */
  private boolean injected = false;

  UserBookmarkedStoriesActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserBookmarkedStoriesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserBookmarkedStoriesActivity(((UserBookmarkedStoriesActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
