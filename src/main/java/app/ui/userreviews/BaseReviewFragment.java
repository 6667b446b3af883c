package app.ui.userreviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * Base for UserActivityReviewsFragment that supplies a wrapped context and injects the fragment once it is
 * attached.
 */
public abstract class BaseReviewFragment extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextWrapperValid;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Built once. The flag, read from the host context, lets getContext keep returning the wrapper
   * after the fragment loses its context.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      contextWrapperValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Gets the component manager that holds the component that this fragment uses for injection.
   */
  public final FragmentComponentManager getComponentManager() {
    // Created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Both onAttach overloads call this. The flag makes any later call return without injecting
   * again.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((UserActivityReviewsFragmentInjector) generatedComponent()).injectUserActivityReviewsFragment((UserActivityReviewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Guards against injecting this fragment more than once.
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper over the old one, so fail
    // instead.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Before attach, or when the host has not set the flag, report no context rather than build a
    // wrapper over null.
    if (super.getContext() == null && !contextWrapperValid) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }
}
