/*
 * Binds the member withdrawal layout, whose root is a ConstraintLayout, to typed fields for its
 * common action bar and its withdraw button. The one-argument inflate forwards to the
 * three-argument form with no parent, which inflates, optionally attaches and then hands the root
 * to bind. bind checks both children and fails naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.CommonActionBar;
import com.io.startrip.ui.common.button.LargeFilledButton;

public final class MemberWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LargeFilledButton withdrawButton;

  private MemberWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull LargeFilledButton withdrawButton) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view the layout root, which
    // bind needs, instead of the parent that attaching inflation would return.
    View root = inflater.inflate(R.layout.activity_member_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      LargeFilledButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Both children were found; the root cast expects a ConstraintLayout, and any other root
      // type throws ClassCastException.
      return new MemberWithdrawBinding((ConstraintLayout) rootView, commonActionBar,
          withdrawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
