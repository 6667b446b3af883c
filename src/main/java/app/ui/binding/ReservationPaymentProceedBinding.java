/*
 * Wraps the activity_reservation_payment_proceed layout and exposes it only through its
 * ConstraintLayout root. No child views are looked up, so bind cannot fail on a missing id.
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

public final class ReservationPaymentProceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ReservationPaymentProceedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationPaymentProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationPaymentProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_payment_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationPaymentProceedBinding bind(@NonNull View rootView) {
    // For null input, the explicit check throws NullPointerException with the message "rootView".
    // The cast after it throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReservationPaymentProceedBinding((ConstraintLayout) rootView);
  }
}
