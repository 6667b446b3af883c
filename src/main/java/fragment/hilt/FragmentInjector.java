/*
 * Hook through which the component injects a UserPlaceReviewsFragment's dependencies.
 */
package fragment.hilt;

public interface FragmentInjector {

  void inject(UserPlaceReviewsFragment UserPlaceReviewsFragment);
}
