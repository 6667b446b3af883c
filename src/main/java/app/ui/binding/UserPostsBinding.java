/*
 * Wraps a layout whose root is itself an Epoxy recycler view, so the binding's root and its single
 * view field are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class UserPostsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView userPostsRecyclerView;

  private UserPostsBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView userPostsRecyclerView) {
    this.rootView = rootView;
    this.userPostsRecyclerView = userPostsRecyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind receives the recycler view, not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostsBinding bind(@NonNull View rootView) {
    // No children are looked up. After the null check the root is cast twice to EpoxyRecyclerView,
    // and any other view type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView userPostsRecyclerView = (EpoxyRecyclerView) rootView;

    return new UserPostsBinding((EpoxyRecyclerView) rootView, userPostsRecyclerView);
  }
}
