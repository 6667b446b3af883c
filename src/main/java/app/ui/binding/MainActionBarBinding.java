/*
 * Binds the action-bar layout: a linear-layout root holding two image views and a nested
 * search-bar linear layout. inflate creates the tree and passes it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only if all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView myPageImageView;

  @NonNull
  public final LinearLayout searchBarLayout;

  private MainActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImageView,
      @NonNull ImageView myPageImageView, @NonNull LinearLayout searchBarLayout) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.myPageImageView = myPageImageView;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order and stop at the first miss; e.g. if the logo is found but the my-page
    // image is not, id is left at R.id.myPageImageView and the exception message names that id.
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.myPageImageView;
      ImageView myPageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myPageImageView == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new MainActionBarBinding((LinearLayout) rootView, logoImageView, myPageImageView,
          searchBarLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
