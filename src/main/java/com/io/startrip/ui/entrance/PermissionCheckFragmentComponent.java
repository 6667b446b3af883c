/*
 * Entry point whose inject fills a TutorialPageFragment's injected members.
 */
package com.io.startrip.ui.entrance;

public interface PermissionCheckFragmentComponent {
  void inject(TutorialPageFragment tutorialPageFragment);
}
