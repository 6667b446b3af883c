/*
 * Holds typed references to the story section's child views, found once by bind and then exposed
 * as final fields. The constructor is private and receives only views already checked to be
 * non-null, so a built instance never holds a null view. The root LinearLayout serves twice: it is
 * what getRoot returns, and it is also the storyLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

/**
 * Binding for the activity_detail story section. There is no inflate, so it is built only by bind
 * on an existing view, as ActivityDetailBinding does for its storyLayout child.
 */
public final class ActivityDetailStoryBinding implements ViewBinding {
  /**
   * Same object as storyLayout; it is kept private so that callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView activityDetailStoryCardView;

  @NonNull
  public final LinearLayout storyLayout;

  @NonNull
  public final ImageView dividerImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView storyBookmarkButton;

  @NonNull
  public final TextView storyCategoryNameTextView;

  @NonNull
  public final ImageView storyThumbnailImageView;

  @NonNull
  public final TextView storyTitleTextView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is a non-null view.
   */
  private ActivityDetailStoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView activityDetailStoryCardView,
      @NonNull LinearLayout storyLayout, @NonNull ImageView dividerImageView,
      @NonNull TextView headerTextView, @NonNull ImageView storyBookmarkButton,
      @NonNull TextView storyCategoryNameTextView, @NonNull ImageView storyThumbnailImageView,
      @NonNull TextView storyTitleTextView) {
    this.rootView = rootView;
    this.activityDetailStoryCardView = activityDetailStoryCardView;
    this.storyLayout = storyLayout;
    this.dividerImageView = dividerImageView;
    this.headerTextView = headerTextView;
    this.storyBookmarkButton = storyBookmarkButton;
    this.storyCategoryNameTextView = storyCategoryNameTextView;
    this.storyThumbnailImageView = storyThumbnailImageView;
    this.storyTitleTextView = storyTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailStoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id of the view that was not
    // found.
    int id;
    // The normal exit is the return at the end of this block; each break skips that return and
    // falls through to the throw below.
    missingId: {
      id = R.id.activityDetailStoryCardView;
      CardView activityDetailStoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailStoryCardView == null) {
        break missingId;
      }

      // The root is the story layout itself rather than a child, so it is cast instead of looked
      // up. A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error, and only after the card view was found.
      LinearLayout storyLayout = (LinearLayout) rootView;

      id = R.id.dividerImageView;
      ImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first absent child is reported. For example, if
      // both headerTextView and storyTitleTextView are absent, the message names headerTextView.
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.storyBookmarkButton;
      ImageView storyBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (storyBookmarkButton == null) {
        break missingId;
      }

      id = R.id.storyCategoryNameTextView;
      TextView storyCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.storyThumbnailImageView;
      ImageView storyThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.storyTitleTextView;
      TextView storyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextView == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and storyLayout.
      return new ActivityDetailStoryBinding((LinearLayout) rootView, activityDetailStoryCardView,
          storyLayout, dividerImageView, headerTextView, storyBookmarkButton,
          storyCategoryNameTextView, storyThumbnailImageView, storyTitleTextView);
    }
    // Reached only through a break, so id is the first child that was not found. An inner failure
    // seen from ActivityDetailBinding carries this layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
