/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, so callers do not
 * repeat ID lookups. bind finds the collection view and then the header text view by ID below the
 * given root, and wraps the root together with both. If either child is absent, bind throws a
 * NullPointerException that names that child's ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.FourLinedPagerCollectionView;

public final class BlogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FourLinedPagerCollectionView blogsCollectionView;

  @NonNull
  public final TextView headerTextView;

  private BlogsBinding(@NonNull LinearLayout rootView,
      @NonNull FourLinedPagerCollectionView blogsCollectionView,
      @NonNull TextView headerTextView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.blogsCollectionView = blogsCollectionView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Suppose blogsCollectionView is found and headerTextView is not. Then id still holds
    // R.id.headerTextView at the break, and the message names that ID.
    missingId: {
      id = R.id.blogsCollectionView;
      FourLinedPagerCollectionView blogsCollectionView =
          ViewBindings.findChildViewById(rootView, id);
      if (blogsCollectionView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong type can throw ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new BlogsBinding((LinearLayout) rootView, blogsCollectionView, headerTextView,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
