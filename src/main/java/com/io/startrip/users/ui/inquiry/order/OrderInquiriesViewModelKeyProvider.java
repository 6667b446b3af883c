/*
 * Returns the OrderInquiriesFragmentViewModel class-name key, both statically and through
 * Provider.get(); the null check always passes because the source is a string literal.
 */
package com.io.startrip.users.ui.inquiry.order;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OrderInquiriesViewModelKeyProvider implements Provider<String> {
   public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(OrderInquiriesViewModelKey.getViewModelClassName());
   }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
