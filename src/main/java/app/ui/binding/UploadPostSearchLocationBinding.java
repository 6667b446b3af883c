/*
 * Inflates or wraps the location search screen for post upload, a LinearLayout holding a custom
 * search action bar and an Epoxy recycler view. Both inflate overloads end in bind, which requires
 * both children and throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.posts.upload.UploadPostSearchActionBar;

public final class UploadPostSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UploadPostSearchActionBar searchActionBar;

  @NonNull
  public final EpoxyRecyclerView searchRecyclerView;

  private UploadPostSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull UploadPostSearchActionBar searchActionBar,
      @NonNull EpoxyRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchActionBar = searchActionBar;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPostSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPostSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching follows
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_post_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPostSearchLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.searchActionBar;
      // searchActionBar is looked up before searchRecyclerView, so if both are absent the message
      // names searchActionBar.
      UploadPostSearchActionBar searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      EpoxyRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new UploadPostSearchLocationBinding((LinearLayout) rootView, searchActionBar,
          searchRecyclerView);
    }
    // id holds the resource id of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
