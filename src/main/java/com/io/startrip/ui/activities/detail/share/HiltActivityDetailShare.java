/*
 * Base activity that injects ActivityDetailShareActivity as soon as the activity gets a context.
 * The constructor registers a listener that calls inject. inject casts this to
 * GeneratedComponentManager to get the component, so the concrete activity must implement that
 * interface.
 */
package com.io.startrip.ui.activities.detail.share;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltActivityDetailShare extends BaseActivity {
    private boolean injected2 = false;

    HiltActivityDetailShare() {
        registerContextListener();
    }

    @Override
    protected void inject() {
        // The flag limits injection to one run even if inject is called again from elsewhere.
        if(!injected2) {
            injected2 = true;
            ((ActivityDetailShareInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent(
                    )).inject(((ActivityDetailShareActivity) UnsafeCasts.unsafeCast(this)));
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
