/*
 * Base activity that injects SplashScreenActivity's members when a context first becomes
 * available. The constructor's listener calls inject(). inject() reaches the component through a
 * cast to GeneratedComponentManager and hands the instance to its inject method.
 */
package com.io.startrip.ui.entrance;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SplashScreenBaseActivity
        extends
        BaseActivity
{

    SplashScreenBaseActivity() {
        _registerHiltActivityContextListener();
    }

    /**
     * Flips to true before injection runs, so only the first inject() call reaches the component.
     */
    private boolean injected28 = false;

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
        // A runtime object that is not a GeneratedComponentManager and a SplashScreenActivity
        // makes the casts throw ClassCastException.
        if (!injected28) {
            injected28 = true;
            ((SplashScreenActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((SplashScreenActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
