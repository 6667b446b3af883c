/*
 * Binds one story grid item: a LinearLayout root with a thumbnail, bookmark button, category name,
 * title and subtitle. inflate takes a parent and an attach flag and then calls bind, which finds
 * five children by id and reuses the root as contentLayout. The object is constructed only once
 * every child is found; otherwise the first missing id is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class StoryFixedGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Refers to the root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private StoryFixedGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkButton, @NonNull TextView categoryNameTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleTextView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.categoryNameTextView = categoryNameTextView;
    this.contentLayout = contentLayout;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryFixedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root; addView follows only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_story_fixed_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryFixedGridBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bookmarkButton;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // This step sits mid-sequence but involves no lookup. id is not changed here, so it still
      // holds categoryNameTextView's id until the next assignment, and this cast can fail only
      // with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Constructor arguments follow the alphabetical field order, with contentLayout between the
      // category text and the subtitle.
      return new StoryFixedGridBinding((LinearLayout) rootView, bookmarkButton,
          categoryNameTextView, contentLayout, subtitleTextView, thumbnailImageView, titleTextView);
    }
    // For example, a layout lacking only thumbnailImageView gets past the bookmark, category and
    // subtitle lookups, then reports the resource name of R.id.thumbnailImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
