/*
 * Holds typed references to the fragment_stories layout, a LinearLayout root with one
 * EpoxyRecyclerView inside it. inflate builds the view tree from R.layout.fragment_stories, adds
 * it to a parent only when asked, and then hands it to bind. bind finds the child by ID and either
 * returns a binding or throws a NullPointerException naming the missing ID.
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

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView storiesRecyclerView;

  private FragmentStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView storiesRecyclerView) {
    this.rootView = rootView;
    this.storiesRecyclerView = storiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout parameters.
    // Attaching happens below, and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.storiesRecyclerView;
      EpoxyRecyclerView storiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentStoriesBinding((LinearLayout) rootView, storiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
