/*
 * inflate builds the tree without attaching it, adds it to a parent only when asked, and hands the
 * root to bind. bind looks up the button and then the text field by id, and returns a binding only
 * when both exist; otherwise it throws a NullPointerException naming the missing resource. The
 * one-argument inflate passes a null parent and no attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import com.io.startrip.ui.common.edittext.MainEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.activity_selvoria_route_detail_title_update: a LinearLayout root holding a save
 * button and a title field.
 */
public final class SelvoriaRouteDetailTitleUpdateBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final BottomAttachedButton saveButton;

  public final MainEditText titleEditText;

  /**
   * Private, so every instance comes from bind, with both views already found.
   */
  private SelvoriaRouteDetailTitleUpdateBinding(LinearLayout rootLayout,
      BottomAttachedButton saveButton, MainEditText titleEditText) {
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelvoriaRouteDetailTitleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoriaRouteDetailTitleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the LinearLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.activity_selvoria_route_detail_title_update, parent, false);
    if (attachToParent) {
      // Attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaRouteDetailTitleUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw after this block.
    missingId: {
      id = R.id.saveButton;
      BottomAttachedButton saveButton = (BottomAttachedButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      MainEditText titleEditText = (MainEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout with another root type throws
      // ClassCastException.
      return new SelvoriaRouteDetailTitleUpdateBinding((LinearLayout) rootView, saveButton,
          titleEditText);
    }
    // If the button is found but the text field is not, id holds R.id.titleEditText and the
    // message ends in ":id/titleEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
