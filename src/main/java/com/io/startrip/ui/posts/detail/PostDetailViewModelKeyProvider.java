package com.io.startrip.ui.posts.detail;

public final class PostDetailViewModelKeyProvider implements bs.a_2 {
  public static String getViewModelKey() {
    // Derived from the matching ViewModelName string, so renaming it changes this key.
    return cp.b_2.d(PostDetailViewModelName.getViewModelName());
  }
}
