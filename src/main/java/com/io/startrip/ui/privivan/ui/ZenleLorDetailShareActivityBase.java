package com.io.startrip.ui.privivan.ui;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for ZenleLorDetailShareActivity. Its members come from the activity's generated component,
 * through the inject override.
 */
public abstract class ZenleLorDetailShareActivityBase
        extends
        BaseActivity
{

    ZenleLorDetailShareActivityBase() {
        _registerHiltActivityContextListener();
    }

    /**
     * Set before injecting, so repeated calls from the listener or elsewhere inject only once.
     */
    private boolean injected30 = false;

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
        if (!injected30) {
            injected30 = true;
            ((ZenleLorDetailShareActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ZenleLorDetailShareActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
