package app.inquiry.ui;

import providers.ClassNameSupplier;

import checks.BindingKeys;

public final class CancellationInquiriesFragmentNameProvider implements ClassNameSupplier {

  /**
   * The fixed class name goes through BindingKeys.checkNotNull before being returned.
   */
  public static String getName() {
    return BindingKeys.checkNotNull(CancellationInquiriesFragmentClassName.getClassName());
  }
}
