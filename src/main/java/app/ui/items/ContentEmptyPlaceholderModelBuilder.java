package app.ui.items;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder methods for {@link ContentEmptyPlaceholderModel}.
 */
public interface ContentEmptyPlaceholderModelBuilder {
    /**
     * Sets the model's id from the given key.
     */
    ContentEmptyPlaceholderModelBuilder setTitle(CharSequence title);

    /**
     * A String argument resolves to this overload and stores the title. Any other CharSequence
     * goes to the id setter above.
     */
    ContentEmptyPlaceholderModelBuilder title(String title);

    /**
     * Sets the span size override callback of the model.
     */
    ContentEmptyPlaceholderModelBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);

    ContentEmptyPlaceholderModelBuilder drawable(Drawable drawable);
}
