/*
 * Binds a layout with a linear-layout root around one recycler view, exposed as
 * fennedorRecyclerView. The class name and the inflated layout resource name differ, so the layout
 * used is the one named in inflate, not one derived from the class. bind finds the list by id and
 * throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelvoRiaEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView fennedorRecyclerView;

  private SelvoRiaEventsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView fennedorRecyclerView) {
    this.rootView = rootView;
    this.fennedorRecyclerView = fennedorRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoRiaEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cup_holder_events, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoRiaEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fennedorRecyclerView;
      // The view under this id must be the recycler view subclass the field declares, or the cast
      // throws.
      EpoxyRecyclerView fennedorRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fennedorRecyclerView == null) {
        break missingId;
      }

      return new SelvoRiaEventsFragmentBinding((LinearLayout) rootView, fennedorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
