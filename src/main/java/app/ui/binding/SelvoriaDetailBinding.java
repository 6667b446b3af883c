/*
 * Resolves the views of activity_selvoria_detail into one object: a ConstraintLayout root, an
 * image pager with its page counter and shimmer placeholders, a scrolling content area, an action
 * bar, a route button, a share view and several included sections. bind performs eighteen lookups
 * in a fixed order. For each included section it passes the found view to that section's own bind
 * and keeps the returned binding. Both inflate overloads end in bind, and a missing id aborts the
 * whole binding with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.celpin.io.Celpin.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.io.startrip.ui.common.DetailActionBar;
import com.io.startrip.ui.common.ShareFeatureView;

/**
 * Typed references for activity_selvoria_detail. Seven fields are bindings of included layouts
 * rather than views: basicInfoLayout, hostCommentsLayout, hostInfoLayout, locationInfoLayout,
 * menuInfoLayout, rewardsInfoLayout and tagsLayout. IDs with the selvoria_detail_ prefix lose it
 * in the field names, so selvoria_detail_action_bar becomes detailActionBar.
 */
public final class SelvoriaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a SelvoriaDetailInfoBinding, so the included section's views are reached through this
   * object rather than directly from the root.
   */
  @NonNull
  public final SelvoriaDetailInfoBinding basicInfoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DetailActionBar detailActionBar;

  @NonNull
  public final ScrollView detailContentScrollView;

  /**
   * Typed as LinearLayout, so the element with id selvoria_detail_route_button must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout detailRouteButton;

  @NonNull
  public final ShimmerFrameLayout detailShimmerLayout;

  /**
   * Keeps its id's name unchanged, unlike the prefixed ids looked up just before it.
   */
  @NonNull
  public final TextView currentPageTextView;

  @NonNull
  public final HostCommentItemBinding hostCommentsLayout;

  @NonNull
  public final HostItBinding hostInfoLayout;

  @NonNull
  public final ConstraintLayout imageListLayout;

  @NonNull
  public final ViewPager2 imageListViewPager;

  @NonNull
  public final SelvoriaLocationInfoBinding locationInfoLayout;

  @NonNull
  public final MenuBinding menuInfoLayout;

  @NonNull
  public final ConstraintLayout pagerShimmerLayout;

  /**
   * Filled from the local placeholderLayoutLayout, which is looked up by id placeholder_layout.
   */
  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final RewardsEditBinding rewardsInfoLayout;

  @NonNull
  public final ShareFeatureView shareFeatureView;

  @NonNull
  public final TagFlexboxBinding tagsLayout;

  /**
   * Takes nineteen arguments in the same order as the fields are declared, and bind passes them in
   * that order; adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private SelvoriaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelvoriaDetailInfoBinding basicInfoLayout, @NonNull LinearLayout contentLayout,
      @NonNull DetailActionBar detailActionBar, @NonNull ScrollView detailContentScrollView,
      @NonNull LinearLayout detailRouteButton, @NonNull ShimmerFrameLayout detailShimmerLayout,
      @NonNull TextView currentPageTextView, @NonNull HostCommentItemBinding hostCommentsLayout,
      @NonNull HostItBinding hostInfoLayout, @NonNull ConstraintLayout imageListLayout,
      @NonNull ViewPager2 imageListViewPager, @NonNull SelvoriaLocationInfoBinding locationInfoLayout,
      @NonNull MenuBinding menuInfoLayout, @NonNull ConstraintLayout pagerShimmerLayout,
      @NonNull ConstraintLayout placeholderLayout, @NonNull RewardsEditBinding rewardsInfoLayout,
      @NonNull ShareFeatureView shareFeatureView, @NonNull TagFlexboxBinding tagsLayout) {
    this.rootView = rootView;
    this.basicInfoLayout = basicInfoLayout;
    this.contentLayout = contentLayout;
    this.detailActionBar = detailActionBar;
    this.detailContentScrollView = detailContentScrollView;
    this.detailRouteButton = detailRouteButton;
    this.detailShimmerLayout = detailShimmerLayout;
    this.currentPageTextView = currentPageTextView;
    this.hostCommentsLayout = hostCommentsLayout;
    this.hostInfoLayout = hostInfoLayout;
    this.imageListLayout = imageListLayout;
    this.imageListViewPager = imageListViewPager;
    this.locationInfoLayout = locationInfoLayout;
    this.menuInfoLayout = menuInfoLayout;
    this.pagerShimmerLayout = pagerShimmerLayout;
    this.placeholderLayout = placeholderLayout;
    this.rewardsInfoLayout = rewardsInfoLayout;
    this.shareFeatureView = shareFeatureView;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the binding was built from, which bind cast from its
    // argument.
    return rootView;
  }

  @NonNull
  public static SelvoriaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoriaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still shapes layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_selvoria_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For an included section, the view with this id is taken as a plain View and then passed to
      // SelvoriaDetailInfoBinding.bind; the stored field is the returned binding, not the view.
      View basicInfoLayout;
      id = R.id.basic_info_layout;
      basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from the section's bind surfaces ahead of
      // any missing id further down the list.
      SelvoriaDetailInfoBinding basicInfoLayoutBinding = SelvoriaDetailInfoBinding.bind(basicInfoLayout);

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The locals keep the full id-derived names; only the constructor call maps them to the
      // shorter field names.
      id = R.id.selvoria_detail_action_bar;
      DetailActionBar selvoriaDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailActionBar == null) {
        break missingId;
      }

      id = R.id.selvoria_detail_content_scroll_view;
      ScrollView selvoriaDetailContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailContentScrollView == null) {
        break missingId;
      }

      id = R.id.selvoria_detail_route_button;
      LinearLayout selvoriaDetailRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailRouteButton == null) {
        break missingId;
      }

      id = R.id.selvoria_detail_shimmer_layout;
      // ShimmerFrameLayout comes from the Facebook Shimmer library; the element must be that class
      // for the assignment cast to succeed.
      ShimmerFrameLayout selvoriaDetailShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.currentPageTextView;
      TextView currentPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTextView == null) {
        break missingId;
      }

      View hostCommentsLayout;
      id = R.id.host_comments_layout;
      hostCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentsLayout == null) {
        break missingId;
      }
      // Same pattern as basicInfoLayout: the host_comments_layout view becomes a
      // HostCommentItemBinding through its static bind.
      HostCommentItemBinding hostCommentsLayoutBinding = HostCommentItemBinding.bind(hostCommentsLayout);

      View hostInfoLayout;
      id = R.id.host_info_layout;
      hostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostInfoLayout == null) {
        break missingId;
      }
      HostItBinding hostInfoLayoutBinding = HostItBinding.bind(hostInfoLayout);

      id = R.id.image_list_layout;
      ConstraintLayout imageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = R.id.image_list_view_pager;
      ViewPager2 imageListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageListViewPager == null) {
        break missingId;
      }

      View locationInfoLayout;
      id = R.id.location_info_layout;
      locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }
      SelvoriaLocationInfoBinding locationInfoLayoutBinding = SelvoriaLocationInfoBinding.bind(locationInfoLayout);

      View menuInfoLayout;
      id = R.id.menu_info_layout;
      menuInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuInfoLayout == null) {
        break missingId;
      }
      MenuBinding menuInfoLayoutBinding = MenuBinding.bind(menuInfoLayout);

      id = R.id.pager_shimmer_layout;
      ConstraintLayout pagerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerShimmerLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      ConstraintLayout placeholderLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayoutLayout == null) {
        break missingId;
      }

      View rewardsInfoLayout;
      id = R.id.rewards_info_layout;
      rewardsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInfoLayout == null) {
        break missingId;
      }
      // The rewards_info_layout view is handed to RewardsEditBinding.bind, and the section's views
      // are then reached through the returned binding.
      RewardsEditBinding rewardsInfoLayoutBinding = RewardsEditBinding.bind(rewardsInfoLayout);

      id = R.id.share_feature_view;
      ShareFeatureView shareFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (shareFeatureView == null) {
        break missingId;
      }

      // tags_layout is the last lookup; reaching the constructor means all eighteen ids were found
      // and all seven nested binds returned.
      View tagsLayout;
      id = R.id.tags_layout;
      tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }
      TagFlexboxBinding tagsLayoutBinding = TagFlexboxBinding.bind(tagsLayout);

      // Argument order must match the constructor exactly. Several neighbouring parameters share a
      // type, such as pagerShimmerLayout and placeholderLayoutLayout, which are both
      // ConstraintLayout, so a swap would compile but store views in the wrong fields.
      return new SelvoriaDetailBinding((ConstraintLayout) rootView, basicInfoLayoutBinding,
          contentLayout, selvoriaDetailActionBar, selvoriaDetailContentScrollView,
          selvoriaDetailRouteButton, selvoriaDetailShimmerLayout, currentPageTextView,
          hostCommentsLayoutBinding, hostInfoLayoutBinding, imageListLayout, imageListViewPager,
          locationInfoLayoutBinding, menuInfoLayoutBinding, pagerShimmerLayout,
          placeholderLayoutLayout, rewardsInfoLayoutBinding, shareFeatureView, tagsLayoutBinding);
    }
    // Example: if pager_shimmer_layout is missing, id was set to it on the step that broke, so the
    // message ends in id/pager_shimmer_layout and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
