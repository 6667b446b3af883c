/*
 * Base activity that injects ActivityDetailActivity once the activity gets a context. The
 * constructor registers a listener that calls inject. inject gets the component by casting this to
 * GeneratedComponentManager, so the concrete activity must implement that interface.
 */
package com.io.startrip.ui.activities.detail.ui;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltActivityDetail extends BaseActivity {
    private boolean injected3 = false;

    HiltActivityDetail() {
        registerContextListener();
    }

    @Override
    protected void inject() {
        // The flag keeps injection to a single run when inject is called more than once.
        if(!injected3) {
            injected3 = true;
            ((ActivityDetailInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent(
                    )).inject(((ActivityDetailActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
