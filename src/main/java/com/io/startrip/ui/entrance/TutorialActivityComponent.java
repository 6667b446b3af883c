/*
 * Single entry point for filling a TutorialActivity's injected members.
 */
package com.io.startrip.ui.entrance;

public interface TutorialActivityComponent {
  void inject(TutorialActivity tutorialActivity);
}
