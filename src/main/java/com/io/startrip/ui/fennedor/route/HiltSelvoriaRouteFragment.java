/*
 * Builds this fragment's dependency component lazily and injects SelvoriaRouteSetDayFragment when
 * it is attached. The component manager is created once under a lock, and a ContextWrapper around
 * the host context is made the first time it is needed. getContext() and onGetLayoutInflater()
 * return contexts produced by FragmentComponentManager. Both onAttach overloads build the wrapper
 * and run a one-shot inject(), and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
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
   * Volatile, so the unlocked null check in getComponentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  /**
   * Stays false until createContextWrapper() first runs, so before attach, with no host context,
   * getContext() returns null.
   */
  private boolean hasParentContext;
  private boolean injected = false;
  private void createContextWrapper() {
    // Built once. hasParentContext is computed at the same moment from super.getContext() and is never
    // refreshed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second null check inside the lock, so createComponentManager() runs at most once even
          // when threads race here.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentComponent) generatedComponent()).injectSelvoriaRouteSetDayFragment(((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before it is created. Null means this is the first attach; otherwise the
    // wrapper's activity must equal the new one, or checkState throws IllegalStateException.
    ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    // androidx Fragment.onAttach(Context) also forwards to onAttach(Activity) when hosted by an
    // activity. The injected flag makes the second inject() call here a no-op.
    inject();
  }
  @Override public Context getContext() {
    // Example: before attach, super.getContext() is null and hasParentContext is still false, so
    // null is returned and no wrapper is built.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }
  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  /**
   * Lets inject() cast this fragment's own component to SelvoriaRouteSetDayFragmentComponent.
   */
  @Override public final java.lang.Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  @Override public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
