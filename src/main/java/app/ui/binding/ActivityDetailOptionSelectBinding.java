/*
 * Binds the activity_detail_option_select layout. It keeps final references to an app bar, an
 * Epoxy recycler view, a toolbar, a next button and a review text view under a LinearLayout root.
 * Each inflate overload inflates the layout and passes the root to bind. bind resolves the five
 * children in order and builds the binding only when every one is present, else it throws with the
 * first missing id. Callers then use the public fields directly, and getRoot gives the view to set
 * as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityDetailOptionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView optionSelectRecyclerView;

  @NonNull
  public final Toolbar reservationOptionSelectToolbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView reviewTextView;

  /**
   * Here the parameter order matches the field order, and bind passes the same order.
   */
  private ActivityDetailOptionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView optionSelectRecyclerView,
      @NonNull Toolbar reservationOptionSelectToolbar, @NonNull MaterialButton nextButton,
      @NonNull TextView reviewTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.optionSelectRecyclerView = optionSelectRecyclerView;
    this.reservationOptionSelectToolbar = reservationOptionSelectToolbar;
    this.nextButton = nextButton;
    this.reviewTextView = reviewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The caller must
    // add the returned root to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, so bind searches
    // the right tree. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_detail_option_select, parent, false);
    // Attaching is done by hand here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailOptionSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The app bar is found by the activityDetailDateSetAppBarLayout id, the same id the date-set
      // binding uses. This layout must declare that id on its app bar.
      id = R.id.activityDetailDateSetAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.activityOptionSelectRecyclerView;
      EpoxyRecyclerView optionSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectRecyclerView == null) {
        break missingId;
      }

      // The toolbar id differs from the field name, so renaming either side alone breaks the
      // lookup.
      id = R.id.activityReservationOptionSelectToolbar;
      Toolbar reservationOptionSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reservationOptionSelectToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.review;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityDetailOptionSelectBinding((LinearLayout) rootView, appBarLayout,
          optionSelectRecyclerView, reservationOptionSelectToolbar, nextButton, reviewTextView);
    }
    // Resolves the numeric id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
