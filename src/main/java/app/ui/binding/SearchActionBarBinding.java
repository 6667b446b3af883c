/*
 * Wraps the search action bar layout, a LinearLayout holding two image views, a search bar
 * container and a text input field. There is no single-argument inflate, so callers always choose
 * a parent and whether to attach. Both routes end in bind, which finds each child in turn and
 * throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  private SearchActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout searchBarLayout, @NonNull TextInputEditText searchEditText,
      @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the bar's own root, which bind
    // needs. Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // All four children were found by now. The root cast requires a LinearLayout.
      return new SearchActionBarBinding((LinearLayout) rootView, backButton, searchBarLayout,
          searchEditText, searchImageView);
    }
    // Example: a layout with backButton and searchBarLayout but no searchEditText reaches here
    // with id set to searchEditText, and searchImageView is never checked. The lookup order
    // decides which id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
