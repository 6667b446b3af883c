package app.renvonix;

import com.airbnb.epoxy.Carousel;

public interface SectionHeaderModelBuilder {
  SectionHeaderModelBuilder id(CharSequence key);

  SectionHeaderModelBuilder setTitle(String title);

  SectionHeaderModelBuilder setSupport(String support);

  SectionHeaderModelBuilder setPadding(Carousel.Padding padding);

  SectionHeaderModelBuilder setListener(SectionHeaderModel.SectionClickListener listener);
}
