/*
 * Supplies the fixed view-model class name used as the key.
 */
package reviews;

public final class SelvoriaReviewsViewModelName {
    public static String getViewModelName() {
        return "com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel";
    }
}
