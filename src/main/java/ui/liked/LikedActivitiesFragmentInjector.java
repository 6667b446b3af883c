package ui.liked;

/**
 * HiltLikedActivitiesFragment casts its component to this type to inject LikedActivitiesFragment.
 */
public interface LikedActivitiesFragmentInjector {
  void injectLikedActivitiesFragment(LikedActivitiesFragment likedActivitiesFragment);
}
