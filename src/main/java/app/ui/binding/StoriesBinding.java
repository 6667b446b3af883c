/*
 * Binds a stories section rooted at a LinearLayout with a header and a RecyclerView of stories.
 * bind takes an already inflated root, finds the two children by ID and builds the binding, and
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.celpin.io.Celpin.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Same object as rootView; bind casts the root and passes it twice.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  /**
   * Private so that only bind, after both lookups succeed, creates an instance.
   */
  private StoriesBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull LinearLayout container, @NonNull RecyclerView storiesRecyclerView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.container = container;
    this.storiesRecyclerView = storiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The cast comes after the header lookup, so a missing header is reported before a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // The ID is in snake_case while the field is camelCase; the lookup goes by the ID as
      // written.
      id = R.id.stories_recycler_view;
      RecyclerView storiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecyclerView == null) {
        break missingId;
      }

      return new StoriesBinding((LinearLayout) rootView, headerTextView, container,
          storiesRecyclerView);
    }
    // Example: without the list, id is R.id.stories_recycler_view and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
