/*
 * Base activity that injects TutorialActivity's members as soon as a context exists. A listener
 * registered in the constructor calls inject(). inject() casts the instance to
 * GeneratedComponentManager, fetches its component and injects the instance through it.
 */
package com.io.startrip.ui.entrance;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class TutorialBaseActivity
        extends BaseActivity
{

    TutorialBaseActivity() {
        _registerHiltActivityContextListener();
    }

    /**
     * Makes injection happen at most once per instance, whatever the number of inject() calls.
     */
    private boolean injected29 = false;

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
        // The casts fail with ClassCastException unless the object implements
        // GeneratedComponentManager and is a TutorialActivity.
        if (!injected29) {
            injected29 = true;
            ((TutorialActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((TutorialActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
