/*
 * Exposes the UserPostsFragmentViewModel name key as a Provider; get() delegates to getKey(),
 * which null-checks it through Preconditions.
 */
package com.io.startrip.users.ui.posts;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPostsFragmentViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(UserPostsFragmentViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
