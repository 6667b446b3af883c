package fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentGenerator;
import component.ComponentProvider;
import component.Preconditions;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;

import injection.ContextInjectionFlag;

import viewmodel.ViewModelFactories;

public abstract class HiltFragmentBase extends BaseFragment implements ComponentGenerator {
  private ContextWrapper contextWrapper;
  private boolean contextInjectionEnabled;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.k0(), this);
      contextInjectionEnabled = ContextInjectionFlag.isEnabled(super.k0());
    }
  }

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject(
              (UserPlaceReviewsFragment) ComponentProvider.getComponent(this));
    }
  }

  @Override
  public void g1(Activity activity) {
    super.g1(activity);
    ContextWrapper wrapper = contextWrapper;

    Preconditions.checkState(wrapper == null || f_2.d(wrapper) == activity,
                             "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void h1(Context context) {
    super.h1(context);
    ensureContext();
    inject();
  }

  @Override
  public Context k0() {
    if (super.k0() == null && !contextInjectionEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater t1(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.t1(savedInstanceState);

    return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().n();
  }
}
