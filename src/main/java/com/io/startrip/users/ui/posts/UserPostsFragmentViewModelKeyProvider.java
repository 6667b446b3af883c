package com.io.startrip.users.ui.posts;

public final class UserPostsFragmentViewModelKeyProvider implements bs.a_2 {
  public static String getKey() {
    // The key follows getClassName(), so it changes whenever that name does.
    return cp.b_2.d(UserPostsFragmentViewModelKey.getClassName());
  }
}
