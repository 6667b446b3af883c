/*
 * Ties Hilt field injection to the service-inquiries fragment's attach lifecycle. Either onAttach
 * overload builds the context wrapper once and then calls inject, which casts the lazily created
 * component to ServiceInquiriesFragment_GeneratedInjector. getContext and the inflater return
 * wrappers around this fragment.
 */
package com.io.startrip.users.ui.inquiry.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import com.io.startrip.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ServiceInquiryFragmentBase extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;

   /**
    * False until ensureContextWrapper runs; getContext uses it when the base context is null.
    */
   private boolean contextAvailable;

   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   private void ensureContextWrapper() {
      // Built once only: later calls keep this wrapper even if super.getContext() changes, and the
      // flag is captured at the same moment.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Only the first caller inside the lock creates the manager; the rest reuse it.
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so repeat attaches skip this block.
         this.injected = true;
         ((ServiceInquiriesFragment_GeneratedInjector)this.generatedComponent()).injectFragment(((ServiceInquiriesFragment)UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException if an existing wrapper resolves to a different activity; the
      // first attach passes because wrapper is null.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both overloads can run for one attach; the injected flag keeps injection to one pass.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Without a base context, the wrapper is only handed out when the flag allows it.
      if (super.getContext() == null && !this.contextAvailable) {
         // Example: before attach, the base context is null and the flag is still false, so null
         // is returned.
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone bound to a wrapper around this fragment and leaves the inflater from
      // super.onGetLayoutInflater unchanged.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models created without an explicit factory go through Hilt's fragment factory, which
      // wraps the superclass one.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
