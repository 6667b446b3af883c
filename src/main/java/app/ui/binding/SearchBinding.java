/*
 * Binds the search screen: a LinearLayout root that holds a SearchActionBar and an
 * EpoxyRecyclerView for results. The one-argument inflate forwards with no parent to the full
 * form, which inflates, optionally attaches and then calls bind. bind finds the two children,
 * reuses the root as contentLayout, and fails with the missing id's name if a child is absent.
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
import com.io.startrip.ui.search.SearchActionBar;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchActionBar searchActionBar;

  @NonNull
  public final EpoxyRecyclerView searchRecyclerView;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull SearchActionBar searchActionBar,
      @NonNull EpoxyRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchActionBar = searchActionBar;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept detached at inflation so the result is the layout root; addView then attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchActionBar;
      SearchActionBar searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      EpoxyRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself serves as contentLayout, so this step
      // cannot trigger the missing-view path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new SearchBinding((LinearLayout) rootView, contentLayout, searchActionBar,
          searchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
