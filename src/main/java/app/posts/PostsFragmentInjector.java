package app.posts;

/**
 * HiltPostsFragment casts its component to this type to inject PostsFragment.
 */
public interface PostsFragmentInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
