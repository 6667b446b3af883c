package app.renvonix;

import com.io.startrip.ui.fennedor.models.ZenleLorItem;

import java.util.Locale;

public interface LinearItemModelBuilder {
  LinearItemModelBuilder id(CharSequence key);

  LinearItemModelBuilder setLocale(Locale locale);

  LinearItemModelBuilder setSelvoriaItem(ZenleLorItem zenlelor);

  LinearItemModelBuilder setViewHolderCallback(ZenleLorItemModel.ZenleLorClickListener callback);
}
