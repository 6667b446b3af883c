/*
 * Binds a layout whose root is itself an EpoxyRecyclerView holding the reviews, so the binding has
 * no children to look up. inflate loads the layout resource, optionally adds it to a parent, and
 * passes the root to bind, which casts it and stores it as both the root and reviewsRecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserSelvoriaReviewsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView reviewsRecyclerView;

  private UserSelvoriaReviewsBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView reviewsRecyclerView) {
    this.rootView = rootView;
    this.reviewsRecyclerView = reviewsRecyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it; attachToRoot
   * stays false so inflate returns the root itself.
   */
  @NonNull
  public static UserSelvoriaReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_selvoria_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelvoriaReviewsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced when the code runs, so a null root is rejected here
    // with a message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so both fields hold the same object; a root of another type throws
    // ClassCastException.
    EpoxyRecyclerView reviewsRecyclerView = (EpoxyRecyclerView) rootView;

    return new UserSelvoriaReviewsBinding((EpoxyRecyclerView) rootView, reviewsRecyclerView);
  }
}
