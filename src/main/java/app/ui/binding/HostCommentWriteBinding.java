/*
 * Gives typed access to the views of the activity_selvoria_host_comment_write layout. Its
 * CoordinatorLayout root holds an app bar and toolbar, a text input, a message-select layout, an
 * image RecyclerView and a submit button. The one-argument inflate forwards to the three-argument
 * one with no parent; that one inflates the layout, optionally attaches it and passes the root to
 * bind. bind resolves six children in order and, on the first one that is absent, throws a
 * NullPointerException with that view's resource name. The root itself fills two of the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class HostCommentWriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final LinearLayout defaultMessageSelectLayout;

  /**
   * Same object as rootView, exposed publicly under its own name; bind takes it from the root
   * rather than looking it up by ID.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final LargeFilledButton submitButton;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  private HostCommentWriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText contentEditText,
      @NonNull LinearLayout defaultMessageSelectLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout myPageAppBarLayout,
      @NonNull Toolbar myPageToolbar, @NonNull LargeFilledButton submitButton,
      @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.defaultMessageSelectLayout = defaultMessageSelectLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.submitButton = submitButton;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When attachToParent is true the
    // root is added below instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_selvoria_host_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostCommentWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.defaultMessageSelectLayout;
      LinearLayout defaultMessageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessageSelectLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps R.id.defaultMessageSelectLayout until
      // the next assignment. A failure at this step can only be a ClassCastException from the
      // cast.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.myPageAppBarLayout;
      AppBarLayout myPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LargeFilledButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.uploadImagesRecyclerView;
      RecyclerView uploadImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesRecyclerView == null) {
        break missingId;
      }

      return new HostCommentWriteBinding((CoordinatorLayout) rootView, contentEditText,
          defaultMessageSelectLayout, coordinatorLayout, myPageAppBarLayout, myPageToolbar,
          submitButton, uploadImagesRecyclerView);
    }
    // getResourceName turns the last tried ID into a name of the form package:id/entry. For
    // example, a missing submit button is reported under R.id.submitButton's name, even though all
    // four views looked up before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
