/*
 * Base activity that injects PermissionCheckActivity's members once a context exists. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * instance to GeneratedComponentManager, takes its component and passes itself to that component's
 * inject method.
 */
package com.io.startrip.ui.entrance;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class PermissionCheckBaseActivity
        extends
        BaseActivity
{

    PermissionCheckBaseActivity() {
        _registerHiltActivityContextListener();
    }

    /**
     * Set before injecting, so repeated context callbacks or direct calls to inject() do nothing
     * after the first.
     */
    private boolean injected27 = false;

    // Injects the activity as soon as a context is available.
    private void _registerHiltActivityContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The casts need the runtime object to implement GeneratedComponentManager and to be a
        // PermissionCheckActivity, or a ClassCastException is thrown.
        if (!injected27) {
            injected27 = true;
            ((PermissionCheckActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PermissionCheckActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
