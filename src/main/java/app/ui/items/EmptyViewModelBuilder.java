package app.ui.items;

/**
 * Builder methods for {@link EmptyViewModel}.
 */
public interface EmptyViewModelBuilder {
    /**
     * Sets the model's id from the given key.
     */
    EmptyViewModelBuilder setTitle(CharSequence title);
}
