package com.io.startrip.users.ui.setting;

import android.content.Context;

/**
 * Unlike its BaseActivity siblings, this class owns its component manager and serves n() itself.
 */
public abstract class HiltSettingNotificationActivity extends androidx.appcompat.app.AppCompatActivity implements bp.c_2 {

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  // Lock used to guard the componentManager
  private final Object componentManagerLock = new Object();

  // Boolean value used to guard the injection of the activity.
  private boolean injected = false;

  HiltSettingNotificationActivity() {
    super();

    registerInjectionListener();
  }

  // Creates the component manager on first use.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so only one manager is ever created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later context callback never injects twice.
      injected = true;
      ((com.io.startrip.users.ui.setting.SettingNotificationActivityInjector) n()).injectActivity((com.io.startrip.users.ui.setting.SettingNotificationActivity) bp.e_2.a(this));
    }
  }

  // Injection runs as soon as the activity has a context.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * An override point that runs at most once per instance, inside componentManagerLock.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zo.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object n() {
    return componentManager().generatedComponent();
  }
}
