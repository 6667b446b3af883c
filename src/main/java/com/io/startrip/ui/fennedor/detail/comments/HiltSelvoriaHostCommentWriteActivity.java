/*
 * Injects SelvoriaHostCommentWriteActivity's fields once, when a context first becomes available.
 * The constructor registers a listener that calls inject(). inject() takes the component from this
 * activity as a GeneratedComponentManager, casts it to SelvoriaHostCommentWriteActivityComponent
 * and passes this activity in.
 */
package com.io.startrip.ui.fennedor.detail.comments;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaHostCommentWriteActivity: injects its fields through
 * SelvoriaHostCommentWriteActivityComponent when a context is available.
 */
public abstract class HiltSelvoriaHostCommentWriteActivity extends BaseActivity {
  private boolean injected14;
  HiltSelvoriaHostCommentWriteActivity() { injected14 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected14) {
      // Flipped before the component call, so a repeated context callback or any other caller of
      // this override does not inject twice.
      injected14 = true;
      ((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaHostCommentWriteActivity(((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity) UnsafeCasts.unsafeCast(this)));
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
