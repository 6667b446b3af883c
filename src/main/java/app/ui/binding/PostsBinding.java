/*
 * Binds the posts screen, a ConstraintLayout root holding a list shown in an EpoxyRecyclerView, a
 * swipe-to-refresh container and a card used as the upload button. inflate produces the view tree
 * and hands the root to bind; bind also accepts a root inflated elsewhere. Each of the three
 * children must be present, or binding fails before any object is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class PostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView postsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The upload control is typed as a CardView, so click handling attaches to the card rather than
   * to a Button.
   */
  @NonNull
  public final CardView uploadPostButton;

  private PostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView postsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CardView uploadPostButton) {
    this.rootView = rootView;
    this.postsRecyclerView = postsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.uploadPostButton = uploadPostButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then adding to parent by hand keeps the returned view the layout
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.postsRecyclerView;
      EpoxyRecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.uploadPostButton;
      CardView uploadPostButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadPostButton == null) {
        break missingId;
      }

      return new PostsBinding((ConstraintLayout) rootView, postsRecyclerView, swipeRefreshLayout,
          uploadPostButton);
    }
    // Only one missing id is reported per failure: the first absent one in the order recycler
    // view, refresh layout, upload button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
