package app.renvonix;

import com.airbnb.epoxy.f_2;

/**
 * Chainable setters for a screen item. groupId also returns the builder.
 */
public interface ScreenItemModelBuilder {

  ScreenItemModelBuilder setTitle(String title);

  ScreenItemModelBuilder setOnClickListener(f_2.b_2 onClickListener);

  ScreenItemModelBuilder setIdString(CharSequence key);

  ScreenItemModelBuilder groupId(String groupId);
}
