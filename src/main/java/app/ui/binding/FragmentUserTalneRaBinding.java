/*
 * Wraps R.layout.fragment_user_liked_places, whose root is an EpoxyRecyclerView, so bind has no
 * children to find. It checks the root for null, casts it, and stores the one view as both
 * getRoot() and recyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserTalneRaBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootRecyclerView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentUserTalneRaBinding(@NonNull EpoxyRecyclerView rootRecyclerView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static FragmentUserTalneRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added separately, so the returned view is the recycler; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_liked_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTalneRaBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null is caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EpoxyRecyclerView throws ClassCastException.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new FragmentUserTalneRaBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
