/*
 * Binds the item_tag layout, a LinearLayout holding one TextView that is stored as
 * tagMaterialButton. inflate creates the view without attaching it, adds it to the parent only if
 * asked, and then calls bind. bind looks up the single child and either returns the binding or
 * throws a NullPointerException naming R.id.tagMaterialButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the field name, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView tagMaterialButton;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagMaterialButton) {
    this.rootView = rootView;
    this.tagMaterialButton = tagMaterialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, since parent is then
    // dereferenced.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tagMaterialButton;
      TextView tagMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (tagMaterialButton == null) {
        break missingId;
      }

      return new ItemTagBinding((LinearLayout) rootView, tagMaterialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
