package com.io.startrip.users.ui.posts;

/**
 * HiltUserPostsActivity casts the result of generatedComponent() to this type.
 */
public interface UserPostsActivityInjector {
  void injectActivity(UserPostsActivity userPostsActivity);
}
