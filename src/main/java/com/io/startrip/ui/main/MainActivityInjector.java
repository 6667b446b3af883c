package com.io.startrip.ui.main;

/**
 * MainActivityBase casts the result of its generatedComponent() call to this type to run field injection.
 */
public interface MainActivityInjector {
  /**
   * Injects the dependencies into the given activity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
