/*
 * Holds the fully qualified view-model class name used as the upload-post key.
 */
package com.io.startrip.ui.posts.upload;

public final class UploadPostViewModelName {
  public static String getViewModelName() {
    return "com.io.startrip.ui.posts.upload.UploadPostActivityViewModel";
  }
}
