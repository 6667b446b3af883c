/*
 * Binds the fragment_district_places layout, whose ConstraintLayout root holds one
 * EpoxyRecyclerView found by R.id.districtPlacesRecyclerView. inflate creates the tree and hands
 * it to bind. bind either returns a binding holding both views or throws NullPointerException
 * naming the id when the list is absent.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class DistrictPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EpoxyRecyclerView districtPlacesRecyclerView;

  private DistrictPlacesBinding(@NonNull ConstraintLayout root,
      @NonNull EpoxyRecyclerView districtPlacesRecyclerView) {
    this.root = root;
    this.districtPlacesRecyclerView = districtPlacesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DistrictPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root; attaching happens below only
    // when asked. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_district_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictPlacesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.districtPlacesRecyclerView;
      EpoxyRecyclerView districtPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (districtPlacesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DistrictPlacesBinding((ConstraintLayout) rootView, districtPlacesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
