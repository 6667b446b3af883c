/*
 * Wraps the view tree of the activity_detail_date_set layout and keeps final references to its app
 * bar, recycler view, toolbar, next button and review text. Both inflate overloads build the tree
 * and end in bind. bind looks each child up by id in a fixed order and reaches the private
 * constructor only when all five are found. bind can also take a tree inflated elsewhere, as long
 * as its root is a LinearLayout.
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

public final class ActivityDetailDateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView dateSetRecyclerView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters take toolbar before nextButton, unlike the field order, and bind passes its
   * arguments in this parameter order.
   */
  private ActivityDetailDateSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView dateSetRecyclerView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton nextButton,
      @NonNull TextView reviewTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateSetRecyclerView = dateSetRecyclerView;
    this.nextButton = nextButton;
    this.reviewTextView = reviewTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDateSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it. Passing false
    // makes the inflater return the layout root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_detail_date_set, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDateSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activityDetailDateSetAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dateSetRecyclerView;
      EpoxyRecyclerView dateSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateSetRecyclerView == null) {
        break missingId;
      }

      // The toolbar field is found through the myPageToolbar id, so this layout must keep that id
      // on its toolbar.
      id = R.id.myPageToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // five children were found.
      return new ActivityDetailDateSetBinding((LinearLayout) rootView, appBarLayout,
          dateSetRecyclerView, toolbar, nextButton, reviewTextView);
    }
    // Only the first id that failed is named, in the full package:id/entry form. Any later missing
    // view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
