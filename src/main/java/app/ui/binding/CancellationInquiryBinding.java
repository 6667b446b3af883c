/*
 * Holds typed references to the views of activity_cancellation_inquiry: a CoordinatorLayout root,
 * an app bar and toolbar, title, subtitle and place text, a thumbnail card and image, two text
 * inputs, an image upload list and a submit button. Callers go through either inflate overload,
 * which ends in bind. bind resolves twelve child ids in a fixed order and either returns a
 * complete binding or throws, naming the first id not found. Every field is set once in the
 * constructor and never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.common.button.LargeFilledButton;

public final class CancellationInquiryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from id activitySubtitleTextView; the field drops the activity prefix, as do
   * thumbnailImageCardView, thumbnailImageView and titleTextView.
   */
  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final CardView thumbnailImageCardView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView cancelOrRefundTextView;

  @NonNull
  public final TextInputEditText contentEditText;

  /**
   * Filled from id myPageAppBarLayout; toolbar likewise comes from myPageToolbar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView placeTitleTextView;

  @NonNull
  public final LargeFilledButton submitButton;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private CancellationInquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView subtitleTextView, @NonNull CardView thumbnailImageCardView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView,
      @NonNull TextView cancelOrRefundTextView, @NonNull TextInputEditText contentEditText,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView placeTitleTextView, @NonNull LargeFilledButton submitButton,
      @NonNull TextInputEditText titleEditText, @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageCardView = thumbnailImageCardView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.cancelOrRefundTextView = cancelOrRefundTextView;
    this.contentEditText = contentEditText;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.placeTitleTextView = placeTitleTextView;
    this.submitButton = submitButton;
    this.titleEditText = titleEditText;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static CancellationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control,
    // while parent is still used by the inflater to build the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancellation_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationInquiryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and identifies
    // the missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup. findChildViewById searches the root's children and
      // their descendants, and its generic result is cast to the declared type on assignment, so a
      // view of another class throws ClassCastException here.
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

      id = R.id.cancelOrRefundTextView;
      TextView cancelOrRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrRefundTextView == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new CancellationInquiryBinding((CoordinatorLayout) rootView, activitySubtitleTextView,
          activityThumbnailImageCardView, activityThumbnailImageView, activityTitleTextView,
          cancelOrRefundTextView, contentEditText, myPageAppBarLayout, myPageToolbar, placeTitleTextView,
           submitButton, titleEditText, uploadImagesRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // submitButton yields a message ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
