package app.ui.items;

import java.util.List;

/**
 * Builder methods for {@link SupportSectionModel}.
 */
public interface SupportSectionModelBuilder {
    /**
     * Sets the model's id from the given key.
     */
    SupportSectionModelBuilder setTitle(CharSequence title);

    SupportSectionModelBuilder availableTypes(List<? extends kotlin.Pair<? extends FilterSortBarModel.ActionType, String>> availableTypes);

    /**
     * This writes onActionClickListener, which equals compares by value, so a new listener
     * instance can change equality.
     */
    SupportSectionModelBuilder onSupportItemClickListener(FilterSortBarModel.OnActionClickListener onSupportItemClickListener);
}
