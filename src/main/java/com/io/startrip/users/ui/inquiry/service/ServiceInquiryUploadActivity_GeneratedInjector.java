/*
 * Declares the entry point that ServiceInquiryUploadActivityBase.inject casts its component to and
 * then calls.
 */
package com.io.startrip.users.ui.inquiry.service;

public interface ServiceInquiryUploadActivity_GeneratedInjector {
   void injectActivity(ServiceInquiryUploadActivity activity);
}
