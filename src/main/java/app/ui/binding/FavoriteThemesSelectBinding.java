/*
 * Binds the activity_favorite_themes_select layout: a LinearLayout root holding a search action
 * bar, an Epoxy recycler and a bottom-attached complete button. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves the three children in declaration order and
 * builds the binding only when all are present; otherwise it throws, naming the missing id.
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
import com.io.startrip.ui.common.button.BottomAttachedButton;
import com.io.startrip.ui.search.SearchActionBar;

public final class FavoriteThemesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchActionBar searchActionBar;

  @NonNull
  public final EpoxyRecyclerView themesRecyclerView;

  @NonNull
  public final BottomAttachedButton themesSelectCompleteButton;

  private FavoriteThemesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SearchActionBar searchActionBar, @NonNull EpoxyRecyclerView themesRecyclerView,
      @NonNull BottomAttachedButton themesSelectCompleteButton) {
    this.rootView = rootView;
    this.searchActionBar = searchActionBar;
    this.themesRecyclerView = themesRecyclerView;
    this.themesSelectCompleteButton = themesSelectCompleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteThemesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteThemesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_themes_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteThemesSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run searchActionBar, then themesRecyclerView, then themesSelectCompleteButton. If
    // both the bar and the button are absent, only the bar is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.searchActionBar;
      SearchActionBar searchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchActionBar == null) {
        break missingId;
      }

      id = R.id.themesRecyclerView;
      EpoxyRecyclerView themesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      id = R.id.themesSelectCompleteButton;
      BottomAttachedButton themesSelectCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (themesSelectCompleteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all three children were found.
      return new FavoriteThemesSelectBinding((LinearLayout) rootView, searchActionBar,
          themesRecyclerView, themesSelectCompleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
