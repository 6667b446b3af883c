/*
 * Wires Hilt field injection into HomeFragment's lifecycle. On attach it wraps the host context in
 * a ContextWrapper tied to this fragment and injects once. getContext and onGetLayoutInflater hand
 * out such wrappers, so lookups and inflated views reach the fragment's component. The component
 * manager is built lazily under a lock, and ViewModels come from Hilt's factory layered over the
 * superclass factory.
 */
package com.io.startrip.ui.main.home;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HomeFragmentBase extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * When true, getContext keeps returning the cached wrapper even after super.getContext() turns
   * null, for example after detach.
   */
  private boolean disableGetContext;

  @Override
  public Context getContext(
      ) {
    // This returns null only while super.getContext() is null and disableGetContext is false; otherwise
    // the wrapper is created on demand and returned.
    if (super.getContext()== null && !disableGetContext) {
      return null;
    }
    createContextWrapper();
    return componentContext;
  }

  private void createContextWrapper() {
    if (componentContext==null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to the activity that is now attaching;
    // otherwise the state check fails with this message.
    Preconditions.checkState(wrapper== null || FragmentComponentManager.findActivity(
        wrapper)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    // androidx's onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
    // both overloads can run. The null check in createContextWrapper and the injected flag stop
    // any repeats.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it lazily with double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // This cast needs the instance to be a HomeFragment and the component to implement
      // HomeInjector.
      injected = true;
      ((HomeInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
