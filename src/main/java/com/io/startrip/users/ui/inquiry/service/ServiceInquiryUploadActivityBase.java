/*
 * Runs Hilt field injection for ServiceInquiryUploadActivity once, when the activity's context
 * becomes available. The constructor registers the listener. inject casts this to
 * GeneratedComponentManager and then to the activity type, so the concrete object must be both.
 */
package com.io.startrip.users.ui.inquiry.service;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class ServiceInquiryUploadActivityBase extends BaseActivity {
   private boolean injected51 = false;

   ServiceInquiryUploadActivityBase() {
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      if (!this.injected51) {
         // The flag is set first, so any later call, from the listener or elsewhere, does nothing.
         this.injected51 = true;
         ((ServiceInquiryUploadActivity_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((ServiceInquiryUploadActivity)UnsafeCasts.unsafeCast(this)));
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }
}
