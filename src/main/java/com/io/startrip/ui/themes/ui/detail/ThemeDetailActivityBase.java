package com.io.startrip.ui.themes.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

/**
 * Hilt base for {@link ThemeDetailActivity}: injects the activity once its context is available.
 */
public abstract class ThemeDetailActivityBase extends BaseActivity {
  /**
   * Whether the activity has been injected, only ever allow one attempt for injection.
   */
  private boolean injected44 = false;

  /**
   * Registered in the constructor so the listener exists before the context becomes available.
   */
  ThemeDetailActivityBase() {
    registerContextListener();
  }

  /** Performs the field injection. This should be performed only once in every activity. */
  @Override
  protected void inject() {
    // Both the listener and direct calls reach here; the flag allows one run, even if it throws.
    if (!injected44) {
      injected44 = true;
      ((ThemeDetailActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectThemeDetailActivity((ThemeDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** Registers next lifecycle callback to perform the field injection. */
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
