package com.io.startrip.ui.stories.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link StoriesFragment}: wraps the fragment's context in the component context
 * and injects the fragment once it is attached.
 */
public abstract class StoriesHiltFragment extends BaseFragment implements GeneratedComponentManager {

  /** Component manager used for injection, created lazily on first use. */
  private volatile FragmentComponentManager componentManager;

  /** Context wrapper bound to the component, created on first use. */
  private ContextWrapper componentContext;

  /**
   * Whether getContext hands out the component context even when the fragment itself has no
   * context.
   */
  private boolean disableGetContextFix;

  /**
   * Whether the fragment has been injected, only ever allow one attempt for injection
   */
  private boolean injected = false;

  /** Lock for creating the component manager exactly once. */
  private final Object componentManagerLock = new Object();

  /**
   * Creates the component context wrapper and reads the getContext flag, once.
   */
  private void initComponentContext() {
    // The null check lets onAttach and getContext both call this; only the first call builds the
    // wrapper and reads the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    // The flag is set before injecting, so a call that throws is not retried. The cast means only
    // StoriesFragment may extend this base.
    if (!injected) {
      injected = true;
      ((StoriesFragmentInjector) generatedComponent()).injectStoriesFragment(
          (StoriesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext so the check sees the wrapper from an earlier attach; on
    // first attach it is null and passes.
    ContextWrapper wrapper = componentContext;
    // Re-attaching to a different activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Without a fragment context this returns null, unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if getContext runs before onAttach.
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-bound context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Override this to provide a custom component manager instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels can be created through the component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
