/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package fragment.hilt;

public final class ViewModelNames {
    public static String getFragmentClassName() {
        return "com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel";
    }
}
