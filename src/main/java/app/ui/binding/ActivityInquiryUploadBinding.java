/*
 * Wraps the activity_inquiry_upload layout. inflate builds the view tree from that layout and
 * hands it to bind. bind looks up six child views by id and keeps them, with the CoordinatorLayout
 * root, as final fields of one instance. Callers reach the views through the public fields and the
 * root through getRoot. bind can also be called directly on a tree inflated elsewhere, as long as
 * its root is a CoordinatorLayout and all six ids are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.common.button.LargeFilledButton;

public final class ActivityInquiryUploadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextInputEditText contentEditText;

  /**
   * Looked up by R.id.myPageAppBarLayout, not by an id matching this field's name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up by R.id.myPageToolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LargeFilledButton submitButton;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  private ActivityInquiryUploadBinding(@NonNull CoordinatorLayout root,
      @NonNull TextInputEditText contentEditText, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull LargeFilledButton submitButton,
      @NonNull TextInputEditText titleEditText, @NonNull RecyclerView uploadImagesRecyclerView) {
    this.root = root;
    this.contentEditText = contentEditText;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.titleEditText = titleEditText;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInquiryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and no parent
    // supplies LayoutParams for its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, while still
    // letting LayoutInflater build LayoutParams from the parent. Attaching is done by hand below,
    // so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_inquiry_upload, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that was not
    // found. Lookups run in the order written, so with several views missing the first one in that
    // order is named.
    missingId: {
      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.myPageAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LargeFilledButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.uploadImagesRecyclerView;
      RecyclerView uploadImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityInquiryUploadBinding((CoordinatorLayout) rootView, contentEditText,
          appBarLayout, toolbar, submitButton, titleEditText, uploadImagesRecyclerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
