/*
 * Wraps the item_inquiry_image layout, whose ConstraintLayout root must contain one required image
 * view. inflate builds the layout and bind looks up that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInquiryImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView thumbnailImageView;

  private ItemInquiryImageBinding(ConstraintLayout rootView, ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInquiryImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind. An attach request is handled
    // by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_inquiry_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInquiryImageBinding bind(View rootView) {
    // With a single view there is no id tracking. The failure branch names the thumbnail id
    // directly in the exception message.
    ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, R.id.thumbnailImageView);
    if (thumbnailImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.thumbnailImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemInquiryImageBinding((ConstraintLayout) rootView, thumbnailImageView);
  }
}
