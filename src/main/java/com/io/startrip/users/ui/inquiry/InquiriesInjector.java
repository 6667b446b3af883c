package com.io.startrip.users.ui.inquiry;

/**
 * InquiriesActivityBase casts the result of generatedComponent() to this type, so it must implement it.
 */
public interface InquiriesInjector {
  void injectInquiriesActivity(InquiriesActivity activity);
}
