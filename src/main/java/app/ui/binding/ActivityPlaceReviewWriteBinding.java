/*
 * Connects the review-writing layout to code. inflate builds the view tree from
 * activity_place_review_write, and bind finds each required child and stores it in a final field.
 * Every child is looked up before the object is built, so an absent child raises
 * NullPointerException naming its resource instead of yielding a partial binding. The root must be
 * a CoordinatorLayout, because bind casts it to that type when constructing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.common.button.LargeFilledButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityPlaceReviewWriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final TextView placeTitleTextView;

  @NonNull
  public final LargeFilledButton reviewRegisterButton;

  @NonNull
  public final MaterialRatingBar reviewStarRatingBar;

  @NonNull
  public final AppBarLayout reviewWriteAppBarLayout;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  private ActivityPlaceReviewWriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText contentEditText, @NonNull Toolbar myPageToolbar,
      @NonNull TextView placeTitleTextView, @NonNull LargeFilledButton reviewRegisterButton,
      @NonNull MaterialRatingBar reviewStarRatingBar, @NonNull AppBarLayout reviewWriteAppBarLayout,
      @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.myPageToolbar = myPageToolbar;
    this.placeTitleTextView = placeTitleTextView;
    this.reviewRegisterButton = reviewRegisterButton;
    this.reviewStarRatingBar = reviewStarRatingBar;
    this.reviewWriteAppBarLayout = reviewWriteAppBarLayout;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceReviewWriteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a child is null, the break leaves it pointing
    // at that child, and the code after the block turns it into a resource name.
    int id;
    missingId: {
      // Children are checked in this order, and the first absent one ends the search. For example,
      // if both contentEditText and uploadImagesRecyclerView are absent, only contentEditText is
      // reported.
      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      id = R.id.placeTitleTextView;
      TextView placeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleTextView == null) {
        break missingId;
      }

      id = R.id.reviewRegisterButton;
      LargeFilledButton reviewRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewRegisterButton == null) {
        break missingId;
      }

      id = R.id.reviewStarRatingBar;
      MaterialRatingBar reviewStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStarRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewWriteAppBarLayout;
      AppBarLayout reviewWriteAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewWriteAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uploadImagesRecyclerView;
      RecyclerView uploadImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children were found, so a root of another type
      // raises ClassCastException only when every child exists.
      return new ActivityPlaceReviewWriteBinding((CoordinatorLayout) rootView, contentEditText,
          myPageToolbar, placeTitleTextView, reviewRegisterButton, reviewStarRatingBar,
          reviewWriteAppBarLayout, uploadImagesRecyclerView);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPlaceReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into LayoutParams,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The inflater then uses parent only to
    // build the root's LayoutParams, and the returned view is the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_place_review_write, parent, false);
    // Attaching is done by hand. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported after the view may already be in
    // parent.
    return bind(root);
  }
}
