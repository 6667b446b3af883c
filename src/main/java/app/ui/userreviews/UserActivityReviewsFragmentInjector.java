package app.ui.userreviews;

/**
 * BaseReviewFragment casts its component to this type to inject UserActivityReviewsFragment.
 */
public interface UserActivityReviewsFragmentInjector {
  void injectUserActivityReviewsFragment(UserActivityReviewsFragment userActivityReviewsFragment);
}
