/*
 * Injects SelvoriaReviewWriteActivity's fields a single time. The constructor registers a
 * listener, and the listener runs inject() when a context is available. inject() casts this to
 * GeneratedComponentManager, casts its component to SelvoriaReviewWriteActivityComponent and
 * passes this activity in.
 */
package com.io.startrip.ui.fennedor.review;

import android.content.Context;

import com.io.startrip.app.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaReviewWriteActivity: injects its fields through
 * SelvoriaReviewWriteActivityComponent when a context becomes available.
 */
public abstract class HiltSelvoriaReviewWriteActivity extends BaseActivity {
  private boolean injected17;
  /**
   * ComponentActivity dispatches context availability at the start of onCreate, so subclass code
   * after super.onCreate() can already use the injected fields.
   */
  HiltSelvoriaReviewWriteActivity() { injected17 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected17) {
      injected17 = true;
      ((com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaReviewWriteActivity(((com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
  inject();
 }
 });
  }
}
