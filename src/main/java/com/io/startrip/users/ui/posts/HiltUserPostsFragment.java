/*
 * Gives a UserPostsFragment its dependencies and a wrapped context. Each onAttach builds the
 * wrapper once, then injects through the component of a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out that wrapper, and the ViewModel factory goes through
 * DefaultViewModelFactories with the superclass factory as its default.
 */
package com.io.startrip.users.ui.posts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltUserPostsFragment extends com.io.startrip.app.BaseFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean fragmentContextFallbackEnabled;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Lock used to guard the componentManager
  private final Object componentManagerLock = new Object();

  // Boolean value used to guard the injection of the Fragment.
  private boolean injected = false;

  /**
   * Wraps the base context once and reads whether the context fallback is enabled.
   */
  private void initializeContext() {
    // Runs only while no wrapper exists, so a re-attach keeps the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Holds the result of isFragmentGetContextFixDisabled, read once with the wrapper;
      // getContext consults it.
      fragmentContextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager is set, and the second check under the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before the call, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((com.io.startrip.users.ui.posts.UserPostsFragmentInjector) generatedComponent()).injectFragment((com.io.startrip.users.ui.posts.UserPostsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initializeContext: a kept wrapper must belong to this same activity, or
    // checkState fails with the message.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false this returns null; otherwise it returns the wrapper,
    // possibly one kept from an earlier attach.
    if (super.getContext() == null && !fragmentContextFallbackEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  /**
   * Returns the inflater cloned into the wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapper instead of the inflater's own context.
    return fragmentInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(fragmentInflater, this));
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
