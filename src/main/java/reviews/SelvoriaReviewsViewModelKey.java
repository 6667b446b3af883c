/*
 * Returns the reviews view-model name from SelvoriaReviewsViewModelName, checked to be non-null,
 * as the key string.
 */
package reviews;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SelvoriaReviewsViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SelvoriaReviewsViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
