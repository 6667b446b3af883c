package com.io.startrip.users.ui.inquiry.order;

import android.content.Context;

import bp.ComponentGenerator;
import bp.ComponentProvider;

import com.io.startrip.app.BaseActivity;

public abstract class OrderInquiryUploadActivityBase extends BaseActivity {
   private boolean injected50 = false;

   /**
    * Registered in the constructor so the listener exists before the context-available callback
    * can fire.
    */
   OrderInquiryUploadActivityBase() {
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      // The flag keeps injection to one run even when inject() is also called directly.
      if (!this.injected50) {
         this.injected50 = true;
         ((OrderInquiryUploadActivity_GeneratedInjector)((ComponentGenerator)ComponentProvider.find(this)).generatedComponent()).injectActivity(((OrderInquiryUploadActivity)ComponentProvider.find(this)));
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new g.ContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }
}
