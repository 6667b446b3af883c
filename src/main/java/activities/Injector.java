/*
 * Component contract that HiltFragment casts to when injecting an ActivitiesFragment.
 */
package activities;

public interface Injector {
  void injectActivitiesFragment(ActivitiesFragment arg0);
}
