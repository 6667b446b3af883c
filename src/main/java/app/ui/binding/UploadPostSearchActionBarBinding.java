/*
 * Binds the view_upload_post_search_action_bar layout, a LinearLayout root with a back button, a
 * search bar layout, a text input, a search icon and a location-type label. inflate creates the
 * tree and calls bind. bind resolves the five children in order and builds the binding only when
 * all are present. Callers then read the public fields, for example to read or watch the search
 * text.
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
import com.google.android.material.textfield.TextInputEditText;

public final class UploadPostSearchActionBarBinding implements ViewBinding {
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

  @NonNull
  public final TextView selectLocationTypeTextView;

  private UploadPostSearchActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout searchBarLayout,
      @NonNull TextInputEditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull TextView selectLocationTypeTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.selectLocationTypeTextView = selectLocationTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers choose the parent and the attach flag explicitly.
   */
  @NonNull
  public static UploadPostSearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the bar's own root, which bind then searches and casts.
    View root = inflater.inflate(R.layout.view_upload_post_search_action_bar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPostSearchActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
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

      // The field is a TextInputEditText, so the layout's view under this id must be that class or
      // a subclass. Any other class throws ClassCastException at this assignment.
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

      id = R.id.selectLocationTypeTextView;
      TextView selectLocationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationTypeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new UploadPostSearchActionBarBinding((LinearLayout) rootView, backButton,
          searchBarLayout, searchEditText, searchImageView, selectLocationTypeTextView);
    }
    // Names only the first missing id in the order above; if several are absent, the back button
    // outranks the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
