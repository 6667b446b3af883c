/*
 * Gives typed access to the views of an inquiry upload screen rooted at a CoordinatorLayout: app
 * bar and toolbar, an activity summary with thumbnail, title and content inputs, an image list and
 * a submit button. Callers normally start with inflate, which inflates the layout resource,
 * optionally adds it to a parent and passes the root to bind. bind resolves each child by ID and
 * builds the instance, and getRoot returns the tree for the caller to show. Fields are final and
 * set once, so each binding describes exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.common.button.LargeFilledButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderInquiryUploadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as CoordinatorLayout because bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activitySubtitleTextView;

  @NonNull
  public final CardView activityThumbnailImageCardView;

  @NonNull
  public final ImageView activityThumbnailImageView;

  @NonNull
  public final TextView activityTitleTextView;

  /**
   * Two separate TextInputEditText fields, this one and titleEditText below, are found by
   * different IDs and must not be swapped.
   */
  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final TextView placeTitleTextView;

  @NonNull
  public final LargeFilledButton submitButton;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  /**
   * Private so that bind, after every lookup succeeds, is the only place an instance is made.
   */
  private OrderInquiryUploadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activitySubtitleTextView,
      @NonNull CardView activityThumbnailImageCardView,
      @NonNull ImageView activityThumbnailImageView, @NonNull TextView activityTitleTextView,
      @NonNull TextInputEditText contentEditText,
      @NonNull AppBarLayout myPageAppBarLayout, @NonNull Toolbar myPageToolbar,
      @NonNull TextView placeTitleTextView, @NonNull LargeFilledButton submitButton,
      @NonNull TextInputEditText titleEditText,
      @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.activitySubtitleTextView = activitySubtitleTextView;
    this.activityThumbnailImageCardView = activityThumbnailImageCardView;
    this.activityThumbnailImageView = activityThumbnailImageView;
    this.activityTitleTextView = activityTitleTextView;
    this.contentEditText = contentEditText;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.placeTitleTextView = placeTitleTextView;
    this.submitButton = submitButton;
    this.titleEditText = titleEditText;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to generate LayoutParams, so
   * they are not applied until the view is added somewhere.
   */
  @NonNull
  public static OrderInquiryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static OrderInquiryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still shapes the root's
    // LayoutParams, but inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_order_inquiry_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout that lacks any required ID fails right here.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, but the cast comes only after all lookups, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static OrderInquiryUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks to the throw below with id still set to the ID just tried.
    missingId: {
      id = R.id.activitySubtitleTextView;
      TextView activitySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.activityThumbnailImageCardView;
      CardView activityThumbnailImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (activityThumbnailImageCardView == null) {
        break missingId;
      }

      id = R.id.activityThumbnailImageView;
      ImageView activityThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.activityTitleTextView;
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.myPageAppBarLayout;
      AppBarLayout myPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPageAppBarLayout == null) {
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

      id = R.id.submitButton;
      // The declared type drives the cast, so a view with this ID that is not a LargeFilledButton
      // throws ClassCastException instead of being skipped.
      LargeFilledButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.uploadImagesRecyclerView;
      RecyclerView uploadImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new OrderInquiryUploadBinding((CoordinatorLayout) rootView, activitySubtitleTextView,
          activityThumbnailImageCardView, activityThumbnailImageView, activityTitleTextView,
          contentEditText, myPageAppBarLayout, myPageToolbar, placeTitleTextView, submitButton,
          titleEditText, uploadImagesRecyclerView);
    }
    // Example: if the submit button is missing, id is R.id.submitButton and the message ends with
    // the resource name id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
