/*
 * Gives typed references to the views of the activity_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps each included section in its own
 * binding class, and hands everything to the private constructor. If a lookup fails, bind stops at
 * that view and throws a NullPointerException that names its resource, so an instance exists only
 * when every lookup in bind succeeded. getRoot returns the same root view that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.celpin.io.Celpin.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.io.startrip.ui.activities.detail.ui.ActivityDetailMiniInfoItemView;
import com.io.startrip.ui.common.DetailActionBar;
import com.io.startrip.ui.common.ShareFeatureView;
import com.io.startrip.ui.common.StickyHeaderScrollView;

/**
 * Every field is final and set once in the constructor, so one binding describes one inflated view
 * tree, and inflating the layout again needs a new binding. Plain view fields hold the found
 * widgets directly. Fields typed as other binding classes hold a binding built over an included
 * section's root view.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.activity_detail_action_bar. Field names do not always match the ids they come
   * from, so renaming a view in the layout means changing the id constant used in bind, not the
   * field.
   */
  @NonNull
  public final DetailActionBar activityDetailActionBar;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailCancelOrRefundView;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailCautionsView;

  @NonNull
  public final StickyHeaderScrollView activityDetailContentScrollView;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailIncludedView;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailNotIncludedView;

  @NonNull
  public final ShimmerFrameLayout activityDetailShimmerLayout;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailUsageView;

  @NonNull
  public final ActivityDetailMiniInfoItemView activityDetailValidPeriodView;

  /**
   * A nested binding rather than a view: bind finds the view under R.id.basicInfoLayout and passes
   * it to ActivityCardBinding.bind, so that section's widgets are reached through this object.
   */
  @NonNull
  public final ActivityCardBinding basicInfoLayout;

  @NonNull
  public final CardView bottomDiscountPercentCardView;

  @NonNull
  public final TextView bottomDiscountPercentTextView;

  @NonNull
  public final TextView bottomDiscountPriceTextView;

  @NonNull
  public final TextView bottomPriceTextView;

  @NonNull
  public final ConstraintLayout bottomPurchaseLayout;

  @NonNull
  public final TextView currentPageTextView;

  @NonNull
  public final MaterialButton faqButton;

  @NonNull
  public final ConstraintLayout imageListLayout;

  @NonNull
  public final ViewPager2 imageListViewPager;

  @NonNull
  public final LayoutActivityDetailBinding locationInfoLayout;

  @NonNull
  public final LinearLayout miscInfoLayout;

  @NonNull
  public final OtherActivitiesSectionBinding otherActivitiesLayout;

  @NonNull
  public final ConstraintLayout pagerShimmerLayout;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final ReviewEmptyStateBinding reviewEmptyLayout;

  @NonNull
  public final LinearLayout reviewInfoLayout;

  @NonNull
  public final SelvoriaDetailReviewBinding reviewLayout;

  @NonNull
  public final ShareFeatureView shareFeatureView;

  @NonNull
  public final ActivityDetailTabBinding stickyHeaderLayout;

  @NonNull
  public final ActivityDetailStoryBinding storyLayout;

  @NonNull
  public final ThemeSectionBinding themeInfoLayout;

  @NonNull
  public final WebViewBinding webContentView;

  /**
   * Only bind calls this, and it must pass arguments in exactly this order. Several parameters
   * share a type, such as the six ActivityDetailMiniInfoItemView views and the four TextView ones.
   * Swapping two of them in the call still compiles and quietly wires the wrong widget to a field.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailActionBar activityDetailActionBar,
      @NonNull ActivityDetailMiniInfoItemView activityDetailCancelOrRefundView,
      @NonNull ActivityDetailMiniInfoItemView activityDetailCautionsView,
      @NonNull StickyHeaderScrollView activityDetailContentScrollView,
      @NonNull ActivityDetailMiniInfoItemView activityDetailIncludedView,
      @NonNull ActivityDetailMiniInfoItemView activityDetailNotIncludedView,
      @NonNull ShimmerFrameLayout activityDetailShimmerLayout,
      @NonNull ActivityDetailMiniInfoItemView activityDetailUsageView,
      @NonNull ActivityDetailMiniInfoItemView activityDetailValidPeriodView,
      @NonNull ActivityCardBinding basicInfoLayout,
      @NonNull CardView bottomDiscountPercentCardView,
      @NonNull TextView bottomDiscountPercentTextView,
      @NonNull TextView bottomDiscountPriceTextView, @NonNull TextView bottomPriceTextView,
      @NonNull ConstraintLayout bottomPurchaseLayout, @NonNull TextView currentPageTextView,
      @NonNull MaterialButton faqButton, @NonNull ConstraintLayout imageListLayout,
      @NonNull ViewPager2 imageListViewPager, @NonNull LayoutActivityDetailBinding locationInfoLayout,
      @NonNull LinearLayout miscInfoLayout, @NonNull OtherActivitiesSectionBinding otherActivitiesLayout,
      @NonNull ConstraintLayout pagerShimmerLayout, @NonNull ConstraintLayout placeholderLayout,
      @NonNull MaterialButton purchaseButton, @NonNull ReviewEmptyStateBinding reviewEmptyLayout,
      @NonNull LinearLayout reviewInfoLayout, @NonNull SelvoriaDetailReviewBinding reviewLayout,
      @NonNull ShareFeatureView shareFeatureView, @NonNull ActivityDetailTabBinding stickyHeaderLayout,
      @NonNull ActivityDetailStoryBinding storyLayout, @NonNull ThemeSectionBinding themeInfoLayout,
      @NonNull WebViewBinding webContentView) {
    this.rootView = rootView;
    this.activityDetailActionBar = activityDetailActionBar;
    this.activityDetailCancelOrRefundView = activityDetailCancelOrRefundView;
    this.activityDetailCautionsView = activityDetailCautionsView;
    this.activityDetailContentScrollView = activityDetailContentScrollView;
    this.activityDetailIncludedView = activityDetailIncludedView;
    this.activityDetailNotIncludedView = activityDetailNotIncludedView;
    this.activityDetailShimmerLayout = activityDetailShimmerLayout;
    this.activityDetailUsageView = activityDetailUsageView;
    this.activityDetailValidPeriodView = activityDetailValidPeriodView;
    this.basicInfoLayout = basicInfoLayout;
    this.bottomDiscountPercentCardView = bottomDiscountPercentCardView;
    this.bottomDiscountPercentTextView = bottomDiscountPercentTextView;
    this.bottomDiscountPriceTextView = bottomDiscountPriceTextView;
    this.bottomPriceTextView = bottomPriceTextView;
    this.bottomPurchaseLayout = bottomPurchaseLayout;
    this.currentPageTextView = currentPageTextView;
    this.faqButton = faqButton;
    this.imageListLayout = imageListLayout;
    this.imageListViewPager = imageListViewPager;
    this.locationInfoLayout = locationInfoLayout;
    this.miscInfoLayout = miscInfoLayout;
    this.otherActivitiesLayout = otherActivitiesLayout;
    this.pagerShimmerLayout = pagerShimmerLayout;
    this.placeholderLayout = placeholderLayout;
    this.purchaseButton = purchaseButton;
    this.reviewEmptyLayout = reviewEmptyLayout;
    this.reviewInfoLayout = reviewInfoLayout;
    this.reviewLayout = reviewLayout;
    this.shareFeatureView = shareFeatureView;
    this.stickyHeaderLayout = stickyHeaderLayout;
    this.storyLayout = storyLayout;
    this.themeInfoLayout = themeInfoLayout;
    this.webContentView = webContentView;
  }

  /**
   * Narrows ViewBinding's getRoot to ConstraintLayout and returns the view first passed to bind,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding over an already inflated view tree and inflates nothing itself, so the caller
   * owns the hierarchy. It works for any root whose children carry every required id.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup the code below the block
    // still knows which view was missing.
    int id;
    // A labeled block serves as a single failure exit: each failed lookup breaks out to the throw
    // that follows, while full success returns from inside. The code after the block therefore
    // runs only when a view is missing.
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if the layout lacked
      // both faqButton and purchaseButton, faqButton is checked first. id still equals
      // R.id.faqButton when the break happens, and only that id is named in the error.
      id = R.id.activity_detail_action_bar;
      // ViewBindings.findChildViewById returns null rather than throwing when nothing under
      // rootView has the id, which is what each null check relies on.
      DetailActionBar activityDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailActionBar == null) {
        break missingId;
      }

      id = R.id.activityDetailCancelOrRefundView;
      ActivityDetailMiniInfoItemView activityDetailCancelOrRefundView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCancelOrRefundView == null) {
        break missingId;
      }

      id = R.id.activityDetailCautionsView;
      ActivityDetailMiniInfoItemView activityDetailCautionsView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCautionsView == null) {
        break missingId;
      }

      id = R.id.activity_detail_content_scroll_view;
      StickyHeaderScrollView activityDetailContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContentScrollView == null) {
        break missingId;
      }

      id = R.id.activityDetailIncludedView;
      ActivityDetailMiniInfoItemView activityDetailIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailIncludedView == null) {
        break missingId;
      }

      id = R.id.activityDetailNotIncludedView;
      ActivityDetailMiniInfoItemView activityDetailNotIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailNotIncludedView == null) {
        break missingId;
      }

      id = R.id.activity_detail_shimmer_layout;
      ShimmerFrameLayout activityDetailShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.activityDetailUsageView;
      ActivityDetailMiniInfoItemView activityDetailUsageView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailUsageView == null) {
        break missingId;
      }

      id = R.id.activityDetailValidPeriodView;
      ActivityDetailMiniInfoItemView activityDetailValidPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailValidPeriodView == null) {
        break missingId;
      }

      // Found as a plain View and handed to ActivityCardBinding.bind only after the null check, so
      // the nested binding is never built from a missing view.
      id = R.id.basicInfoLayout;
      View basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }
      ActivityCardBinding binding_basicInfoLayout = ActivityCardBinding.bind(basicInfoLayout);

      id = R.id.bottomDiscountPercentCardView;
      CardView bottomDiscountPercentCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountPercentCardView == null) {
        break missingId;
      }

      id = R.id.bottomDiscountPercentTextView;
      TextView bottomDiscountPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountPercentTextView == null) {
        break missingId;
      }

      id = R.id.bottomDiscountPriceTextView;
      TextView bottomDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.bottomPriceTextView;
      TextView bottomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTextView == null) {
        break missingId;
      }

      id = R.id.bottomPurchaseLayout;
      ConstraintLayout bottomPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.currentPageTextView;
      TextView currentPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTextView == null) {
        break missingId;
      }

      id = R.id.faqButton;
      MaterialButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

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

      id = R.id.locationInfoLayout;
      View locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }
      // Same pattern: locationInfoLayout is stored as a LayoutActivityDetailBinding built from the
      // found view, not as the view itself.
      LayoutActivityDetailBinding binding_locationInfoLayout = LayoutActivityDetailBinding.bind(locationInfoLayout);

      id = R.id.miscInfoLayout;
      LinearLayout miscInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (miscInfoLayout == null) {
        break missingId;
      }

      id = R.id.otherActivitiesLayout;
      View otherActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherActivitiesLayout == null) {
        break missingId;
      }
      OtherActivitiesSectionBinding binding_otherActivitiesLayout = OtherActivitiesSectionBinding.bind(otherActivitiesLayout);

      id = R.id.pager_shimmer_layout;
      ConstraintLayout pagerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerShimmerLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // reviewEmptyLayout and reviewLayout are both wrapped, in ReviewEmptyStateBinding and
      // SelvoriaDetailReviewBinding. The plain LinearLayout reviewInfoLayout between them is
      // stored as a view.
      id = R.id.reviewEmptyLayout;
      View reviewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmptyLayout == null) {
        break missingId;
      }
      ReviewEmptyStateBinding binding_reviewEmptyLayout = ReviewEmptyStateBinding.bind(reviewEmptyLayout);

      // The id is spelled reviewInfoLyaout while the variable and field are reviewInfoLayout. Only
      // this constant has to agree with the layout; renaming the field does not affect the lookup.
      id = R.id.reviewInfoLyaout;
      LinearLayout reviewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoLayout == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      View reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }
      SelvoriaDetailReviewBinding binding_reviewLayout = SelvoriaDetailReviewBinding.bind(reviewLayout);

      id = R.id.share_feature_view;
      ShareFeatureView shareFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (shareFeatureView == null) {
        break missingId;
      }

      // The id is stickyHeader while the field is stickyHeaderLayout. The found view is wrapped in
      // ActivityDetailTabBinding.
      id = R.id.stickyHeader;
      View stickyHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderLayout == null) {
        break missingId;
      }
      ActivityDetailTabBinding binding_stickyHeaderLayout = ActivityDetailTabBinding.bind(stickyHeaderLayout);

      id = R.id.storyLayout;
      View storyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyLayout == null) {
        break missingId;
      }
      ActivityDetailStoryBinding binding_storyLayout = ActivityDetailStoryBinding.bind(storyLayout);

      id = R.id.themeInfoLayout;
      View themeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeInfoLayout == null) {
        break missingId;
      }
      ThemeSectionBinding binding_themeInfoLayout = ThemeSectionBinding.bind(themeInfoLayout);

      // This is the last of thirty-three lookups, so reaching the constructor call below means all
      // of them succeeded.
      id = R.id.web_content_view;
      View webContentView = ViewBindings.findChildViewById(rootView, id);
      if (webContentView == null) {
        break missingId;
      }
      WebViewBinding binding_webContentView = WebViewBinding.bind(webContentView);

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type. Included sections are passed as their binding objects, not as the raw
      // views.
      return new ActivityDetailBinding((ConstraintLayout) rootView, activityDetailActionBar,
          activityDetailCancelOrRefundView, activityDetailCautionsView,
          activityDetailContentScrollView, activityDetailIncludedView,
          activityDetailNotIncludedView, activityDetailShimmerLayout, activityDetailUsageView,
          activityDetailValidPeriodView, binding_basicInfoLayout, bottomDiscountPercentCardView,
          bottomDiscountPercentTextView, bottomDiscountPriceTextView, bottomPriceTextView,
          bottomPurchaseLayout, currentPageTextView, faqButton, imageListLayout, imageListViewPager,
          binding_locationInfoLayout, miscInfoLayout, binding_otherActivitiesLayout,
          pagerShimmerLayout, placeholderLayout, purchaseButton, binding_reviewEmptyLayout,
          reviewInfoLayout, binding_reviewLayout, shareFeatureView, binding_stickyHeaderLayout,
          binding_storyLayout, binding_themeInfoLayout, binding_webContentView);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry. The message therefore names the layout id, ending for example in
    // id/faqButton, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result honest. A layout that lacks
    // a required id fails here, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, leaving it to the caller to place the root.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, inflate
    // returns the layout's own root, which bind needs to cast, while a given parent still supplies
    // the root's layout parameters. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument overload avoids this by passing a null parent with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }
}
