/*
 * Declares the one method that injects an UploadPostActivity.
 */
package com.io.startrip.ui.posts.upload;

public interface UploadPostActivityComponent {
  void injectUploadPostActivity(UploadPostActivity activity);
}
