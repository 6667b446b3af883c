/*
 * Wraps a layout whose root view is itself a recycler view, so the binding's root and its single
 * exposed view are the same object. inflate builds the view tree and hands it to bind, which casts
 * the root rather than searching for a child.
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

public final class CancellationInquiriesFragmentBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private CancellationInquiriesFragmentBinding(@NonNull EpoxyRecyclerView rootView,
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
  public static CancellationInquiriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancellation_inquiries, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationInquiriesFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is the list, and a root of any other type fails
    // this cast with a ClassCastException.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new CancellationInquiriesFragmentBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
