/*
 * Lets CancellationInquiryUploadActivity get its fields injected: once the activity has a context,
 * the registered listener calls inject(), which casts the activity's component to
 * CancellationInquiryUploadActivity_GeneratedInjector and hands it the activity.
 */
package com.io.startrip.users.ui.inquiry.activities;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.io.startrip.app.BaseActivity;

public abstract class CancellationInquiryUploadActivityBase extends BaseActivity {
   private boolean injected52 = false;

   CancellationInquiryUploadActivityBase() {
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      // The flag is set before the call, so later calls do nothing, even if the injection threw.
      if (!this.injected52) {
         this.injected52 = true;
         ((CancellationInquiryUploadActivity_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((CancellationInquiryUploadActivity)UnsafeCasts.unsafeCast(this)));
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
