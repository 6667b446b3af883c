package com.io.startrip.ui.fennedor.route;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import bp.c_2;
import bp.d_2;
import bp.e_2;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;

import wo.a_2;

/**
 * Fragment base that builds its own component lazily and injects SelvoriaRouteSetDayFragment once
 * it is attached.
 */
public abstract class HiltSelvoriaRouteFragment extends BaseFragment implements c_2 {
  /**
   * Volatile so the unlocked read in getComponentManager sees a manager that another thread has
   * fully built.
   */
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean hasParentContext;
  private boolean injected = false;
  private void createContextWrapper() {
    // Built once. hasParentContext is computed at the same moment from super.k0() and is never
    // refreshed.
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.k0(), this);
      hasParentContext = a_2.a(super.k0());
    }
  }
  public final f_2 getComponentManager() {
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
      ((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentComponent) n()).injectSelvoriaRouteSetDayFragment(((com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment) e_2.a(this)));
    }
  }
  @Override public void g1(Activity activity) {
    super.g1(activity);
    ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to this same activity, so a later attach to a different
        // one fails here.
        d_2.c(wrapper == null || f_2.d(wrapper) == activity,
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
  protected f_2 createComponentManager() {
    return new f_2(this);
  }
  @Override public final java.lang.Object n() {
    return getComponentManager().n();
  }
  @Override public androidx.lifecycle.u0_2.b_2 getDefaultViewModelProviderFactory() {
    return zo.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
