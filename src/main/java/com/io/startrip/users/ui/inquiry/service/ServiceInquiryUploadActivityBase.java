package com.io.startrip.users.ui.inquiry.service;

import android.content.Context;

import bp.ComponentGenerator;
import bp.ComponentProvider;

import com.io.startrip.app.BaseActivity;

public abstract class ServiceInquiryUploadActivityBase extends BaseActivity {
   private boolean injected51 = false;

   /**
    * Registered in the constructor so the listener exists before the context-available callback
    * can fire.
    */
   ServiceInquiryUploadActivityBase() {
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      // The flag limits injection to one run even when inject() is also called directly.
      if (!this.injected51) {
         this.injected51 = true;
         ((ServiceInquiryUploadActivity_GeneratedInjector)((ComponentGenerator)ComponentProvider.find(this)).generatedComponent()).injectActivity(((ServiceInquiryUploadActivity)ComponentProvider.find(this)));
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
