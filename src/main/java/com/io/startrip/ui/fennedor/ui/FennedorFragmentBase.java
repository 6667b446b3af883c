package com.io.startrip.ui.fennedor.ui;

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

/**
 * The cast in injectOnce requires the concrete instance to be FennedorHomeFragment.
 */
public abstract class FennedorFragmentBase extends BaseFragment implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextAvailable;

  // Will be instantiated lazily, if getComponentManager() is ever called
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of componentManager
  private final Object componentLock = new Object();

  private boolean injected = false;


  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Wraps the base context once, the first time it is needed.
  private void ensureContext() {
    // Only the first call builds the wrapper, and it then stays fixed for this instance, which is
    // why onAttach(Activity) checks the activity.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(
              super.getContext(),
              this);
      contextAvailable =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field publishes a fully built manager, and the second check under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a second call from onAttach(Activity) or onAttach(Context), or a re-entrant call,
      // does nothing.
      injected = true;
      ((FennedorInjector) generatedComponent()).inject2((FennedorHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when re-attached to the activity the existing
    // wrapper already holds.
    Preconditions.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Null only while no base context has been seen. Once contextAvailable is true, the wrapper is
    // returned even if super.getContext() is null.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
