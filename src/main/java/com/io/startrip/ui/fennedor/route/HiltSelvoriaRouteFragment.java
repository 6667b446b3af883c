package com.io.startrip.ui.fennedor.route;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that builds its own component lazily and injects SelvoriaRouteSetDayFragment once
 * it is attached.
 */
public abstract class HiltSelvoriaRouteFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in getComponentManager sees a manager that another thread has
   * fully built.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean hasParentContext;
  private boolean injected = false;
  private void createContextWrapper() {
    // Built once. hasParentContext is computed at the same moment from super.k0() and is never
    // refreshed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.k0(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k0());
    }
  }
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock, so two threads cannot both create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  protected void inject() {
    // Both attach overloads call this. The flag, set first, limits injection to one attempt.
    if (!injected) {
      injected = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentComponent) generatedComponent()).injectSelvoriaRouteSetDayFragment(((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override public void g1(Activity activity) {
    super.g1(activity);
    ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to this same activity, so a later attach to a different
        // one fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }
  @Override public void h1(Context context) {
    super.h1(context);
    createContextWrapper();
    inject();
  }
  @Override public Context k0() {
    // While detached with no recorded parent context, this returns null instead of building a
    // wrapper.
    if (super.k0() == null && !hasParentContext) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }
  @Override public LayoutInflater t1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.t1(savedInstanceState);
    // Inflates through a clone, so the parent's inflater is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override public final java.lang.Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  @Override public androidx.lifecycle.u0_2.b_2 getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
