/*
 * Declares chainable setters for the banner list, the banner click listener and the title, each
 * returning the builder.
 */
package com.io.startrip.ui.main.home;

import com.io.startrip.ui.main.models.Banner;

import java.util.List;

public interface HomeTopBannerModelBuilder {
  HomeTopBannerModelBuilder setBanners(List<Banner> banners);

  HomeTopBannerModelBuilder setOnClickListener(BannerCarouselModel.BannerClickListener onClickListener);

  HomeTopBannerModelBuilder setTitle(CharSequence title);
}
