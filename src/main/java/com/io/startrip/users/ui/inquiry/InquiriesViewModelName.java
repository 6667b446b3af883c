/*
 * Supplies the fixed string that InquiriesViewModelKeyProvider returns as its key.
 */
package com.io.startrip.users.ui.inquiry;

public final class InquiriesViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.users.ui.inquiry.InquiriesActivityViewModel";
  }
}
