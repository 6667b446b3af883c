/*
 * Fragment base that gives its subclass a component-aware context and one-time member injection.
 * Each onAttach builds a ContextWrapper around the host context if none exists yet, then calls
 * inject(). inject() takes the component from a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater hand out wrapped contexts, and view model creation goes
 * through DefaultViewModelFactories.
 */
package com.io.startrip.ui.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PermissionCheckFragmentBase
        extends
        Fragment
        implements
        GeneratedComponentManager
{

    /**
     * Built on first need and kept for the fragment's lifetime; onAttach(Activity) checks a later
     * host against the activity inside it.
     */
    private ContextWrapper componentContext;

    /**
     * Read only when componentContext is first built; false before that, so getContext() returns
     * null before any attach.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    PermissionCheckFragmentBase() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking over the volatile field: the second check under componentLock
        // limits createComponentManager to one call per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A first attach passes because wrapper is null; attaching later to a different activity
        // throws IllegalStateException, since the kept wrapper still points at the old host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Hands out the component-wrapped context once the fragment is attached.
    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null; with the fix
        // disabled it falls through and returns the wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PermissionCheckFragmentComponent) generatedComponent()).inject(((TutorialPageFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive a context wrapper that carries this fragment rather than the
        // bare host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
