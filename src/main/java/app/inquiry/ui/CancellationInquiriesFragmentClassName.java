/*
 * Returns a single constant fully qualified class name through a static getter.
 */
package app.inquiry.ui;

public final class CancellationInquiriesFragmentClassName {
  public static String getClassName() {
    return "com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel";
  }
}
