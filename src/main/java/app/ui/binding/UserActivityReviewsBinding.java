/*
 * Binds a layout whose root is itself an EpoxyRecyclerView, so there is no child lookup and no
 * missing-view error. bind checks for null, casts the root, and stores that same view as both root
 * and recyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * Same object as rootView: getRoot() and recyclerView return one view.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private UserActivityReviewsBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityReviewsBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // Any other view type throws ClassCastException. This cast is the only check on the layout's
    // content.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new UserActivityReviewsBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
