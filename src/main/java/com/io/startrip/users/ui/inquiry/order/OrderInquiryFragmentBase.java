/*
 * Ties Hilt field injection to the fragment's attach lifecycle. Either onAttach overload builds
 * the context wrapper once and then calls inject, which casts the lazily created component to
 * OrderInquiriesFragment_GeneratedInjector and fills the fragment's fields. getContext and the
 * layout inflater hand out wrappers tied to this fragment, and view models are routed through
 * DefaultViewModelFactories.
 */
package com.io.startrip.users.ui.inquiry.order;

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

public abstract class OrderInquiryFragmentBase extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;

   /**
    * Stays false until ensureContextWrapper runs; getContext reads it to decide whether to return
    * null when the base context is gone.
    */
   private boolean contextAvailable;

   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   /**
    * Set before injection starts, so a second attach or a repeat call does nothing.
    */
   private boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Built once only: later calls keep this wrapper even if super.getContext() changes, and
         // contextAvailable is captured at the same moment.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: only the first caller inside the lock builds the manager, and
         // later callers reuse it.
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
         this.injected = true;
         OrderInquiriesFragment_GeneratedInjector injector = ((OrderInquiriesFragment_GeneratedInjector)this.generatedComponent());
         OrderInquiriesFragment uncheckedFragment  = ((OrderInquiriesFragment)UnsafeCasts.unsafeCast(this));
         injector.injectFragment2(uncheckedFragment);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when a wrapper already exists and resolves to a different
      // activity, as when a retained fragment is reattached to a new activity; the first attach
      // passes because wrapper is still null.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both overloads can run during one attach; the injected flag limits injection to one pass.
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Without a base context, the wrapper is only handed out when the flag allows it.
      if (super.getContext() == null && !this.contextAvailable) {
         // Example: before the first attach, super.getContext() is null and contextAvailable is
         // still false, so null is returned.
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
      // Wraps the superclass factory, so view models requested without an explicit factory go
      // through Hilt's fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
