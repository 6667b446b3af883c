/*
 * Single injection method that HiltBaseFragment calls on its component to inject the fragment.
 */
package app.inquiry.ui;

public interface ComponentInjector {
  public void inject(CancellationInquiriesFragment fragment);
}
