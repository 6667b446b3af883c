/*
 * Holds typed references to the views of the place-detail activity layout, so callers reach each
 * view without repeated lookups. inflate builds the tree from R.layout.activity_place_detail, adds
 * it to a parent only when asked, and passes the root to bind. bind resolves every required child
 * by id, hands seven included sections to their own binding classes, and passes all results to the
 * private constructor. Instances come only from these static methods, and their fields never
 * change after construction, so a binding stays tied to the tree it was built from. Any absent
 * view makes bind throw a NullPointerException naming that view's resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.celpin.io.Celpin.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.io.startrip.ui.common.DetailActionBar;
import com.io.startrip.ui.common.ShareFeatureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlaceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  /**
   * This and the other fields typed as a Binding wrap an included section; bind called that
   * class's bind on the section's root view found under this layout, so they point into the same
   * tree.
   */
  public final AroundPlacesBinding aroundPlaceInfoLayout;

  public final PlaceDetailInfoBinding basicInfo;

  public final BlogsBinding blogInfo;

  public final LinearLayout contentLayout;

  public final TextView currentPageTextView;

  public final ConstraintLayout imageListLayout;

  public final ViewPager2 imageListPager;

  public final InstagramPostsBinding instagramInfoLayout;

  public final PlaceDetailBinding locationInfo;

  public final PlaceMenuBinding menuInfo;

  public final ConstraintLayout pagerShimmerLayout;

  public final DetailActionBar placeDetailActionBar;

  public final ScrollView placeDetailContentScrollView;

  public final ShimmerFrameLayout placeDetailShimmerLayout;

  public final ConstraintLayout placeholderLayout;

  /**
   * Both the empty-review header and the review section are required, so the layout must contain
   * both at once, whichever one is shown.
   */
  public final ReviewWriteHeaderBinding reviewInfoEmptyLayout;

  public final PlaceReviewBinding reviewInfoLayout;

  public final ShareFeatureView shareFeatureView;

  public final StoriesBinding storyInfoLayout;

  /**
   * Private, so every instance comes through bind, which passes only views it has found. Four
   * parameters share the type ConstraintLayout, so the argument order in bind is what puts each
   * view in its named field; a swap would still compile.
   */
  private ActivityPlaceDetailBinding(ConstraintLayout rootLayout, AroundPlacesBinding aroundPlaceInfo,
      PlaceDetailInfoBinding basicInfo, BlogsBinding blogInfo, LinearLayout contentLayout,
      TextView currentPageTextView, ConstraintLayout imageListLayout, ViewPager2 imageListPager,
      InstagramPostsBinding instagramInfo, PlaceDetailBinding locationInfo, PlaceMenuBinding menuInfo,
      ConstraintLayout pagerShimmerLayout, DetailActionBar placeDetailActionBar,
      ScrollView placeDetailContentScrollView, ShimmerFrameLayout placeDetailShimmerLayout,
      ConstraintLayout placeholderLayout, ReviewWriteHeaderBinding reviewEmptyInfo,
      PlaceReviewBinding reviewInfo, ShareFeatureView shareFeatureView, StoriesBinding storyInfo) {
    this.rootLayout = rootLayout;
    this.aroundPlaceInfoLayout = aroundPlaceInfo;
    this.basicInfo = basicInfo;
    this.blogInfo = blogInfo;
    this.contentLayout = contentLayout;
    this.currentPageTextView = currentPageTextView;
    this.imageListLayout = imageListLayout;
    this.imageListPager = imageListPager;
    this.instagramInfoLayout = instagramInfo;
    this.locationInfo = locationInfo;
    this.menuInfo = menuInfo;
    this.pagerShimmerLayout = pagerShimmerLayout;
    this.placeDetailActionBar = placeDetailActionBar;
    this.placeDetailContentScrollView = placeDetailContentScrollView;
    this.placeDetailShimmerLayout = placeDetailShimmerLayout;
    this.placeholderLayout = placeholderLayout;
    this.reviewInfoEmptyLayout = reviewEmptyInfo;
    this.reviewInfoLayout = reviewInfo;
    this.shareFeatureView = shareFeatureView;
    this.storyInfoLayout = storyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachment is wanted: inflating attached would
    // return the parent instead of the new root, and bind would then search and cast the wrong
    // view. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_place_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers asking
      // for attachment must pass a parent.
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, and a complete pass returns
    // from inside, so the throw is reached only when a view is missing. When several views are
    // missing, the one reported is the first in this sequence.
    missingId: {
      id = R.id.around_place_info_layout;
      View aroundPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (aroundPlaceInfo == null) {
        break missingId;
      }
      // Only the section's root is checked here; its inner views are left to
      // AroundPlacesBinding.bind.
      AroundPlacesBinding aroundPlaceInfoBinding = AroundPlacesBinding.bind(aroundPlaceInfo);

      id = R.id.basic_info_layout;
      View basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }
      PlaceDetailInfoBinding basicInfoBinding = PlaceDetailInfoBinding.bind(basicInfo);

      id = R.id.blog_info_layout;
      View blogInfo = ViewBindings.findChildViewById(rootView, id);
      if (blogInfo == null) {
        break missingId;
      }
      BlogsBinding blogInfoBinding = BlogsBinding.bind(blogInfo);

      id = R.id.content_layout;
      // The cast assumes the view with this id is a LinearLayout; a view of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentPageTextView;
      TextView currentPageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPageTextView == null) {
        break missingId;
      }

      id = R.id.image_list_layout;
      ConstraintLayout imageListLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = R.id.image_list_view_pager;
      ViewPager2 imageListPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imageListPager == null) {
        break missingId;
      }

      id = R.id.instagram_info_layout;
      View instagramInfo = ViewBindings.findChildViewById(rootView, id);
      if (instagramInfo == null) {
        break missingId;
      }
      InstagramPostsBinding instagramInfoBinding = InstagramPostsBinding.bind(instagramInfo);

      id = R.id.location_info_layout;
      View locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }
      PlaceDetailBinding locationInfoBinding = PlaceDetailBinding.bind(locationInfo);

      id = R.id.menu_info_layout;
      View menuInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }
      PlaceMenuBinding menuInfoBinding = PlaceMenuBinding.bind(menuInfo);

      id = R.id.pager_shimmer_layout;
      ConstraintLayout pagerShimmerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerShimmerLayout == null) {
        break missingId;
      }

      id = R.id.place_detail_action_bar;
      DetailActionBar placeDetailActionBar = (DetailActionBar) ViewBindings.findChildViewById(rootView, id);
      if (placeDetailActionBar == null) {
        break missingId;
      }

      id = R.id.place_detail_content_scroll_view;
      ScrollView placeDetailContentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (placeDetailContentScrollView == null) {
        break missingId;
      }

      id = R.id.place_detail_shimmer_layout;
      ShimmerFrameLayout placeDetailShimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      ConstraintLayout placeholderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.review_info_empty_layout;
      View reviewEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmptyInfo == null) {
        break missingId;
      }
      ReviewWriteHeaderBinding reviewEmptyInfoBinding = ReviewWriteHeaderBinding.bind(reviewEmptyInfo);

      id = R.id.review_info_layout;
      View reviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfo == null) {
        break missingId;
      }
      PlaceReviewBinding reviewInfoBinding = PlaceReviewBinding.bind(reviewInfo);

      id = R.id.share_feature_view;
      ShareFeatureView shareFeatureView = (ShareFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (shareFeatureView == null) {
        break missingId;
      }

      id = R.id.story_info_layout;
      View storyInfo = ViewBindings.findChildViewById(rootView, id);
      if (storyInfo == null) {
        break missingId;
      }
      StoriesBinding storyInfoBinding = StoriesBinding.bind(storyInfo);

      // rootView itself is cast, not looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityPlaceDetailBinding((ConstraintLayout) rootView, aroundPlaceInfoBinding,
          basicInfoBinding, blogInfoBinding, contentLayout, currentPageTextView, imageListLayout,
          imageListPager, instagramInfoBinding, locationInfoBinding, menuInfoBinding,
          pagerShimmerLayout, placeDetailActionBar, placeDetailContentScrollView,
          placeDetailShimmerLayout, placeholderLayout, reviewEmptyInfoBinding, reviewInfoBinding,
          shareFeatureView, storyInfoBinding);
    }
    // id still holds the id of the view that was not found, and getResourceName gives it in
    // package:type/entry form; for a missing content_layout the message reads "Missing required
    // view with ID: <package>:id/content_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
