/*
 * Declares the one method that injects a PostDetailActivity.
 */
package com.io.startrip.ui.posts.detail;

public interface PostDetailActivityComponent {
  void injectPostDetailActivity(PostDetailActivity activity);
}
