/*
 * HiltUserPostsFragment casts its generated component to this to inject itself.
 */
package com.io.startrip.users.ui.posts;

public interface UserPostsFragmentInjector {
  void injectFragment(UserPostsFragment userPostsFragment);
}
