/*
 * Postpones injection of EventsActivity until a context is available. The constructor registers a
 * listener whose callback runs inject(), which gets the component from this activity as a
 * GeneratedComponentManager and injects through it as an EventsInjector.
 */
package com.io.startrip.users.ui.events;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class EventsActivityBase extends BaseActivity {
  private boolean injected = false;

  EventsActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once.
      injected = true;
      ((EventsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventsActivity(((EventsActivity) UnsafeCasts.unsafeCast(this)));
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
