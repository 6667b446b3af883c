/*
 * Chained setters a screen item model takes: title, Carousel padding, string id and support text.
 */
package app.renvonix;

import com.airbnb.epoxy.Carousel;

public interface ScreenItemModelBuilder {

  ScreenItemModelBuilder title(String title);

  ScreenItemModelBuilder padding(Carousel.Padding padding);

  ScreenItemModelBuilder id(CharSequence key);

  ScreenItemModelBuilder support(String support);
}
