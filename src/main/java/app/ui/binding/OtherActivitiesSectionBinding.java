/*
 * Gives typed access to a section whose root is a ConstraintLayout holding a divider image, a
 * header text and a ViewPager2. The class has no inflate method, so it only binds a view that is
 * already inflated, for example one included in a larger layout. bind resolves the three children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherActivitiesSectionBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView dividerImageView;

  public final TextView headerTextView;

  public final ViewPager2 otherActivitiesPager;

  private OtherActivitiesSectionBinding(ConstraintLayout rootLayout, ImageView dividerImageView,
      TextView headerTextView, ViewPager2 otherActivitiesPager) {
    this.rootLayout = rootLayout;
    this.dividerImageView = dividerImageView;
    this.headerTextView = headerTextView;
    this.otherActivitiesPager = otherActivitiesPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OtherActivitiesSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw; a full pass returns before it.
    missingId: {
      id = R.id.otherActivitiesDividerImageView;
      ImageView dividerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      id = R.id.otherActivitiesHeaderTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.otherActivitiesPager;
      ViewPager2 otherActivitiesPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (otherActivitiesPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new OtherActivitiesSectionBinding((ConstraintLayout) rootView, dividerImageView,
          headerTextView, otherActivitiesPager);
    }
    // id still names the view last sought; with the pager absent, the message ends in
    // ":id/otherActivitiesPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
