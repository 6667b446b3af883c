/*
 * Binds fragment_user_place_reviews, whose whole layout is a single EpoxyRecyclerView. bind does
 * no child lookup and only casts the root, which fills both the private root field and the public
 * recyclerView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class UserPlaceReviewsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootRecyclerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private UserPlaceReviewsBinding(@NonNull EpoxyRecyclerView rootRecyclerView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static UserPlaceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_place_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPlaceReviewsBinding bind(@NonNull View rootView) {
    // rootView is checked for null explicitly, which gives a NullPointerException with the message
    // rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an EpoxyRecyclerView; unlike the child-lookup
    // bindings, there is no id to report.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new UserPlaceReviewsBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
