/*
 * Returns the ServiceInquiriesFragmentViewModel class-name key, both statically and through
 * Provider.get(); the null check always passes because the source is a string literal.
 */
package com.io.startrip.users.ui.inquiry.service;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceInquiriesViewModelKeyProvider implements Provider<String> {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(ServiceInquiriesViewModelKey.getViewModelClassName());
   }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
