/*
 * Builder contract for a row holding a ZenleLorItem, a locale and a click callback, with chained
 * setters.
 */
package app.renvonix;

import com.io.startrip.ui.fennedor.models.ZenleLorItem;

import java.util.Locale;

public interface LinearItemModelBuilder {
  LinearItemModelBuilder id(CharSequence key);

  LinearItemModelBuilder locale(Locale locale);

  LinearItemModelBuilder zenlelor(ZenleLorItem zenlelor);

  LinearItemModelBuilder onClickListener(ZenleLorModel.ZenleLorClickListener callback);
}
