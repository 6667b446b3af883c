/*
 * Declares the single call that injects a HomeFragment's fields.
 */
package com.io.startrip.ui.main.home;

public interface HomeInjector {
  void inject(HomeFragment fragment);
}
