/*
 * Wraps the share feature layout, which has no child views referenced by id, so the binding holds
 * only its ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.celpin.io.Celpin.R;

public final class ShareFeatureReleasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShareFeatureReleasedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFeatureReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind receives the inflated root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_feature_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFeatureReleasedBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root fails with the message
    // rootView, and a root that is not a ConstraintLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareFeatureReleasedBinding((ConstraintLayout) rootView);
  }
}
