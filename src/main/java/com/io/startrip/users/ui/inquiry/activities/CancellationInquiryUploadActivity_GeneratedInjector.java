/*
 * Component type that injects CancellationInquiryUploadActivity for its base class.
 */
package com.io.startrip.users.ui.inquiry.activities;

public interface CancellationInquiryUploadActivity_GeneratedInjector {
   void injectActivity(CancellationInquiryUploadActivity activity);
}
