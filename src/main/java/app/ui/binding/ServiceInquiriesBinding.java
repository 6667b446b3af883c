/*
 * Binds a layout whose root view is itself the EpoxyRecyclerView, so no child lookups are needed.
 * inflate hands the root to bind, which casts it and stores it twice, as the root and as
 * recyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class ServiceInquiriesBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ServiceInquiriesBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_inquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInquiriesBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only check, and the
    // error names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be an EpoxyRecyclerView; any other type throws
    // ClassCastException.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new ServiceInquiriesBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
