package com.io.startrip.users.ui.setting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

/**
 * Unlike its BaseActivity siblings, this class owns its component manager and serves generatedComponent() itself.
 */
public abstract class HiltSettingNotificationActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {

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
      ((com.io.startrip.users.ui.setting.SettingNotificationActivityInjector) generatedComponent()).injectActivity((com.io.startrip.users.ui.setting.SettingNotificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injection runs as soon as the activity has a context.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
