/*
 * Declares the injection entry point that ServiceInquiryFragmentBase.inject casts its component to
 * and then calls.
 */
package com.io.startrip.users.ui.inquiry.service;

public interface ServiceInquiriesFragment_GeneratedInjector {
   void injectFragment(ServiceInquiriesFragment fragment);
}
