/*
 * Single entry point for filling a SplashScreenActivity's injected members.
 */
package com.io.startrip.ui.entrance;

public interface SplashScreenActivityComponent {
  void inject(SplashScreenActivity splashScreenActivity);
}
