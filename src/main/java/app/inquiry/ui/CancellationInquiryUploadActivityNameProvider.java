package app.inquiry.ui;

import providers.ClassNameSupplier;

import checks.BindingKeys;

public final class CancellationInquiryUploadActivityNameProvider implements ClassNameSupplier {

  /**
   * The fixed class name goes through BindingKeys.checkNotNull before being returned.
   */
  public static String getName() {
    return BindingKeys.checkNotNull(CancellationInquiryUploadActivityClassName.getClassName());
  }
}
