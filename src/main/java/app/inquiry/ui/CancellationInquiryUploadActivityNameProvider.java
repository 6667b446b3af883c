package app.inquiry.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CancellationInquiryUploadActivityNameProvider implements Provider<String> {

  /**
   * The fixed class name goes through Preconditions.checkNotNull before being returned.
   */
  public static String getName() {
    return Preconditions.checkNotNull(CancellationInquiryUploadActivityClassName.getClassName());
  }

  @Override
  public String get() {
    return getName();
  }
}
