/*
 * Binds a small tag section: a LinearLayout root holding a FlexboxLayout where tags are placed.
 * bind takes an already inflated root, finds the one flex child by ID and builds the binding;
 * container and getRoot both give back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.celpin.io.Celpin.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagFlexboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, cast and passed twice by bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlexboxLayout tagFlexboxLayout;

  private TagFlexboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FlexboxLayout tagFlexboxLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tagFlexboxLayout = tagFlexboxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout; the cast runs first, so a wrong root type fails before the
   * child lookup.
   */
  @NonNull
  public static TagFlexboxBinding bind(@NonNull View rootView) {
    // A missing required child ends the block and is reported by its ID.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tagFlexboxLayout;
      // Null here means no view below the root has this ID.
      FlexboxLayout tagFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexboxLayout == null) {
        break missingId;
      }

      // Reached only when the flex layout was found.
      return new TagFlexboxBinding((LinearLayout) rootView, container, tagFlexboxLayout);
    }
    // id can only be R.id.tagFlexboxLayout here, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
