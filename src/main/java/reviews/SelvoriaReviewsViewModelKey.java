package reviews;

import suppliers.ClassNameSupplier;

import keys.BindingKeys;

public final class SelvoriaReviewsViewModelKey implements ClassNameSupplier {
    public static String getViewModelKey() {
        // Derived from the view model name, so both change together.
        return BindingKeys.of(SelvoriaReviewsViewModelName.getViewModelName());
    }
}
