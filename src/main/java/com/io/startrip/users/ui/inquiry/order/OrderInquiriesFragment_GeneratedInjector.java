/*
 * Declares the injection entry point that OrderInquiryFragmentBase.inject casts its component to
 * and then calls.
 */
package com.io.startrip.users.ui.inquiry.order;

public interface OrderInquiriesFragment_GeneratedInjector {
   void injectFragment2(OrderInquiriesFragment fragment);
}
