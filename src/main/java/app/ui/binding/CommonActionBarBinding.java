/*
 * Holds typed references to the five controls of the common action bar layout: back button,
 * my-page and option icons, the search bar container and its text. Callers either inflate the
 * layout, which then delegates to bind, or pass an already-inflated root to bind directly. bind
 * resolves each child in a fixed order and stops at the first one missing, so only that one is
 * reported.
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

public final class CommonActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView myPageImageView;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final TextView searchTextView;

  private CommonActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView myPageImageView, @NonNull ImageView optionImageView,
      @NonNull LinearLayout searchBarLayout, @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.myPageImageView = myPageImageView;
    this.optionImageView = optionImageView;
    this.searchBarLayout = searchBarLayout;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params but returns the
    // layout's own root. Attaching afterwards keeps bind working on that root rather than on
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.myPageImageView;
      ImageView myPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPageImageView == null) {
        break missingId;
      }

      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new CommonActionBarBinding((LinearLayout) rootView, backButton, myPageImageView,
          optionImageView, searchBarLayout, searchTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
