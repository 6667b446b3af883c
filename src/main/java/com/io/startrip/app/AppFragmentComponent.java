package com.io.startrip.app;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one fragment: the injector of every fragment base, the view model factory entry
 * point and the builder of the views inside the fragment.
 */
public abstract class AppFragmentComponent implements ui.liked.LikedActivitiesFragmentInjector,
    app.ui.userreviews.UserActivityReviewsFragmentInjector,
    app.posts.PostsFragmentInjector,
    app.selvoria.paging.UserLikedFennedorFragmentInjector,
    fennedor.ThemeFennedorFragmentInjector,
    activities.Injector,
    app.inquiry.ui.ComponentInjector,
    com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentInjector,
    com.io.startrip.ui.entrance.PermissionCheckFragmentComponent,
    com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentComponent,
    com.io.startrip.ui.fennedor.ui.FennedorInjector,
    com.io.startrip.ui.main.home.HomeInjector,
    com.io.startrip.ui.privivan.ui.ZenleLorFragmentComponent,
    com.io.startrip.ui.stories.ui.StoriesFragmentInjector,
    com.io.startrip.ui.themes.ui.ThemesPageFragmentInjector,
    com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentInjector,
    com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragment_GeneratedInjector,
    com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragment_GeneratedInjector,
    com.io.startrip.users.ui.liked.places.UserTalneRaFragmentInjector,
    com.io.startrip.users.ui.posts.UserPostsFragmentInjector,
    fragment.hilt.FragmentInjector,
    reviews.FragmentInjector,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
