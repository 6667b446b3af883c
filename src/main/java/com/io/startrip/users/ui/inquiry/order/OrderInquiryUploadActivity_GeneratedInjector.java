/*
 * Declares the entry point that OrderInquiryUploadActivityBase.inject casts its component to and
 * then calls.
 */
package com.io.startrip.users.ui.inquiry.order;

public interface OrderInquiryUploadActivity_GeneratedInjector {
   void injectActivity(OrderInquiryUploadActivity activity);
}
