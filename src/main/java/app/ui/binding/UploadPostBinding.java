/*
 * Binds the post upload screen layout. inflate builds activity_upload_post and passes its root to
 * bind, which finds four ImageViews, a CommonRichEditor for the body and a TextInputEditText for
 * the title. The root is exposed twice, privately through getRoot and publicly as the rootView
 * field, and both hold the same LinearLayout. The first missing id stops binding with a
 * NullPointerException that names it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.posts.CommonRichEditor;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class UploadPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView actionDoneImageView;

  @NonNull
  public final CommonRichEditor contentEditor;

  @NonNull
  public final ImageView imageSelectImageView;

  @NonNull
  public final ImageView locationSelectImageView;

  @NonNull
  public final ImageView lockPostImageView;

  @NonNull
  public final TextInputEditText titleEditText;

  /**
   * The same object that getRoot() returns; bind fills both from the one rootView argument, so
   * this is not a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  private UploadPostBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView actionDoneImageView,
      @NonNull CommonRichEditor contentEditor, @NonNull ImageView imageSelectImageView,
      @NonNull ImageView locationSelectImageView, @NonNull ImageView lockPostImageView,
      @NonNull TextInputEditText titleEditText, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.actionDoneImageView = actionDoneImageView;
    this.contentEditor = contentEditor;
    this.imageSelectImageView = imageSelectImageView;
    this.locationSelectImageView = locationSelectImageView;
    this.lockPostImageView = lockPostImageView;
    this.titleEditText = titleEditText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the layout gets no parent layout params and is not attached.
   */
  @NonNull
  public static UploadPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six child ids are looked up in order: actionDoneImageView, contentEditor,
   * imageSelectImageView, locationSelectImageView, lockPostImageView, titleEditText. The root adds
   * no lookup, since it is the view passed in.
   */
  @NonNull
  public static UploadPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.actionDoneImageView;
      ImageView actionDoneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionDoneImageView == null) {
        break missingId;
      }

      id = R.id.contentEditor;
      // The cast requires the layout to declare the CommonRichEditor class at this id; any other
      // view class here would throw ClassCastException.
      CommonRichEditor contentEditor = (CommonRichEditor) ViewBindings.findChildViewById(rootView, id);
      if (contentEditor == null) {
        break missingId;
      }

      id = R.id.imageSelectImageView;
      ImageView imageSelectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSelectImageView == null) {
        break missingId;
      }

      id = R.id.locationSelectImageView;
      ImageView locationSelectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationSelectImageView == null) {
        break missingId;
      }

      id = R.id.lockPostImageView;
      ImageView lockPostImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockPostImageView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // This field needs no lookup because the root itself fills it, so it can never be the
      // missing id reported below.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new UploadPostBinding((LinearLayout) rootView, actionDoneImageView, contentEditor,
          imageSelectImageView, locationSelectImageView, lockPostImageView, titleEditText,
          rootView_);
    }
    // Example: a layout missing lockPostImageView but holding the other five fails on the fifth
    // lookup, and the message ends with id/lockPostImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
