/*
 * The constructor registers a context listener that runs inject() once the activity gets a
 * context; inject() then casts the activity's component and hands it the running instance.
 */
package com.io.startrip.users.ui.liked.places.map;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for UserTalneRaMapActivity: injects its fields through UserTalneRaMapActivityInjector when a context becomes available.
 */
public abstract class HiltUserTalneRaMapActivity extends BaseActivity {
  /**
   * Stays true after the first call, so repeated context callbacks inject only once.
   */
  private boolean injected;

  HiltUserTalneRaMapActivity() {
    injected = false;
    registerContextListener();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts fail at run time unless the component implements UserTalneRaMapActivityInjector
      // and this object is a UserTalneRaMapActivity.
      injected = true;
      ((UserTalneRaMapActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserTalneRaMapActivity(((UserTalneRaMapActivity) UnsafeCasts.unsafeCast(this)));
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
