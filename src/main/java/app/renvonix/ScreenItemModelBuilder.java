package app.renvonix;

import com.airbnb.epoxy.Carousel;

/**
 * Chainable setters for a screen item. groupId also returns the builder.
 */
public interface ScreenItemModelBuilder {

  ScreenItemModelBuilder setTitle(String title);

  ScreenItemModelBuilder setOnClickListener(Carousel.Padding onClickListener);

  ScreenItemModelBuilder setIdString(CharSequence key);

  ScreenItemModelBuilder groupId(String groupId);
}
