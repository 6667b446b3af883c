/*
 * Injects SelvoriaHostCommentsActivity's fields a single time. A listener registered in the
 * constructor calls inject() once a context exists. inject() fetches the generated component,
 * casts it to SelvoriaHostCommentsActivityComponent and hands over this activity, which must
 * really be a SelvoriaHostCommentsActivity for the cast to succeed.
 */
package com.io.startrip.ui.fennedor.detail.comments;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for SelvoriaHostCommentsActivity: injects its fields through
 * SelvoriaHostCommentsActivityComponent when a context is available.
 */
public abstract class HiltSelvoriaHostCommentsActivity extends BaseActivity {
  private boolean injected15;
  HiltSelvoriaHostCommentsActivity() { injected15 = false; registerContextListener(); }
  @Override protected void inject() {
    if (!injected15) {
      // Set first, so even if the component call throws, later calls do not retry the injection.
      injected15 = true;
      ((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelvoriaHostCommentsActivity(((com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity) UnsafeCasts.unsafeCast(this)));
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
