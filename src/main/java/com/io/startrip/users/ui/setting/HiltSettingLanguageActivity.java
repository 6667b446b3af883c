/*
 * Injects a SettingLanguageActivity once it has a context: the constructor registers a listener
 * whose callback runs inject(), which gets the generated component through
 * GeneratedComponentManager, casts it to SettingLanguageActivityInjector and passes this activity
 * to injectActivity.
 */
package com.io.startrip.users.ui.setting;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import com.io.startrip.app.BaseActivity;

public abstract class HiltSettingLanguageActivity extends BaseActivity {

  private boolean injected = false;

  HiltSettingLanguageActivity() {
    super();

    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so every later call returns without injecting a second
    // time.
    if (!injected) {
      injected = true;
      ((com.io.startrip.users.ui.setting.SettingLanguageActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((com.io.startrip.users.ui.setting.SettingLanguageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
