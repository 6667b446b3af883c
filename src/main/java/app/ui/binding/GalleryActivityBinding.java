/*
 * Binds a layout with a linear-layout root to the gallery view it holds. The one-argument inflate
 * delegates with no parent. The three-argument form inflates, optionally attaches, then calls
 * bind, which finds the gallery by id and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.celpin.io.Celpin.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  private GalleryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGalleryView scrollGalleryView) {
    this.rootView = rootView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without attaching;
    // attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, which the code after it
    // turns into a readable resource name.
    missingId: {
      id = R.id.scrollGalleryView;
      ScrollGalleryView scrollGalleryView = (ScrollGalleryView) ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      return new GalleryActivityBinding((LinearLayout) rootView, scrollGalleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
