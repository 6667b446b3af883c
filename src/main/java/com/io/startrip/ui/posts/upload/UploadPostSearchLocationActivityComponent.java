/*
 * Declares the single method that injects an UploadPostSearchLocationActivity.
 */
package com.io.startrip.ui.posts.upload;

public interface UploadPostSearchLocationActivityComponent {
  void injectUploadPostSearchLocationActivity(UploadPostSearchLocationActivity activity);
}
