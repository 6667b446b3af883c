package com.io.startrip.users.ui.events;

import android.content.Context;

import bp.c_2;
import bp.e_2;

import com.io.startrip.app.BaseActivity;

/**
 * Only EventsActivity should extend this, because inject() casts the instance to it.
 */
public abstract class EventsActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs once a context is available.
   */
  EventsActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failed injection is not attempted again.
      injected = true;
      ((EventsInjector) ((c_2) e_2.a(this)).n()).injectEventsActivity(((EventsActivity) e_2.a(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
