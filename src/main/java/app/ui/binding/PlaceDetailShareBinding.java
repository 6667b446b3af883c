/*
 * Binds the share screen layout activity_place_detail_share to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up nineteen child views by id
 * in a fixed order and passes them, with the root, to the private constructor. bind stops at the
 * first id it cannot find and throws a NullPointerException naming it, so a returned instance has
 * every field set. The object holds only these final view references, and getRoot returns the same
 * root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class PlaceDetailShareBinding implements ViewBinding {
  /**
   * The root view bind received, cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView placeDetailNameTextView;

  @NonNull
  public final TextView placeDetailSubtitleTextView;

  @NonNull
  public final LinearLayout placeInfoContainer;

  /**
   * The share targets come in pairs of an ImageView button and a TextView label; bind requires
   * both views of every pair, so a layout that drops only a label still fails.
   */
  @NonNull
  public final ImageView placeShareCopyUrlButton;

  @NonNull
  public final TextView placeShareCopyUrlTextView;

  @NonNull
  public final ImageView placeShareFacebookButton;

  @NonNull
  public final TextView placeShareFacebookTextView;

  @NonNull
  public final ImageView placeShareKakaoButton;

  @NonNull
  public final TextView placeShareKakaoTextView;

  @NonNull
  public final ImageView placeShareLineButton;

  @NonNull
  public final TextView placeShareLineTextView;

  @NonNull
  public final ImageView placeShareSmsButton;

  @NonNull
  public final TextView placeShareSmsTextView;

  @NonNull
  public final ImageView placeShareWhatsappButton;

  @NonNull
  public final TextView placeShareWhatsappTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView themeNameTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Private, so bind is the only way to build one; it receives every reference already
   * null-checked and stores each one unchanged.
   */
  private PlaceDetailShareBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImageView, @NonNull TextView placeDetailNameTextView,
      @NonNull TextView placeDetailSubtitleTextView, @NonNull LinearLayout placeInfoContainer,
      @NonNull ImageView placeShareCopyUrlButton, @NonNull TextView placeShareCopyUrlTextView,
      @NonNull ImageView placeShareFacebookButton, @NonNull TextView placeShareFacebookTextView,
      @NonNull ImageView placeShareKakaoButton, @NonNull TextView placeShareKakaoTextView,
      @NonNull ImageView placeShareLineButton, @NonNull TextView placeShareLineTextView,
      @NonNull ImageView placeShareSmsButton, @NonNull TextView placeShareSmsTextView,
      @NonNull ImageView placeShareWhatsappButton, @NonNull TextView placeShareWhatsappTextView,
      @NonNull TextView shareTextView, @NonNull TextView themeNameTextView,
      @NonNull ImageView thumbnailImageView) {
    this.rootLayout = rootLayout;
    this.closeImageView = closeImageView;
    this.placeDetailNameTextView = placeDetailNameTextView;
    this.placeDetailSubtitleTextView = placeDetailSubtitleTextView;
    this.placeInfoContainer = placeInfoContainer;
    this.placeShareCopyUrlButton = placeShareCopyUrlButton;
    this.placeShareCopyUrlTextView = placeShareCopyUrlTextView;
    this.placeShareFacebookButton = placeShareFacebookButton;
    this.placeShareFacebookTextView = placeShareFacebookTextView;
    this.placeShareKakaoButton = placeShareKakaoButton;
    this.placeShareKakaoTextView = placeShareKakaoTextView;
    this.placeShareLineButton = placeShareLineButton;
    this.placeShareLineTextView = placeShareLineTextView;
    this.placeShareSmsButton = placeShareSmsButton;
    this.placeShareSmsTextView = placeShareSmsTextView;
    this.placeShareWhatsappButton = placeShareWhatsappButton;
    this.placeShareWhatsappTextView = placeShareWhatsappTextView;
    this.shareTextView = shareTextView;
    this.themeNameTextView = themeNameTextView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the view gets no parent layout params and is left unattached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PlaceDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static PlaceDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_place_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, and by then root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must be a ConstraintLayout holding every id
   * below, otherwise a NullPointerException (missing id) or ClassCastException (wrong view type)
   * is thrown.
   */
  @NonNull
  public static PlaceDetailShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, and reaching the
    // return inside means all nineteen views were found. Lookups run in field order, so when
    // several ids are missing only the first in this order is reported.
    missingId: {
      id = R.id.close_image_view;
      // The cast relies on the layout declaring an ImageView here; a view of any other type with
      // this id gives a ClassCastException rather than the missing-view error.
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.placeDetailNameTextView;
      TextView placeDetailNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailSubtitleTextView;
      TextView placeDetailSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeDetailSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.place_info_container;
      LinearLayout placeInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeInfoContainer == null) {
        break missingId;
      }

      id = R.id.place_share_copy_url_button;
      ImageView placeShareCopyUrlButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareCopyUrlButton == null) {
        break missingId;
      }

      id = R.id.place_share_copy_url_text_view;
      TextView placeShareCopyUrlTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareCopyUrlTextView == null) {
        break missingId;
      }

      id = R.id.place_share_facebook_button;
      ImageView placeShareFacebookButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareFacebookButton == null) {
        break missingId;
      }

      id = R.id.place_share_facebook_text_view;
      TextView placeShareFacebookTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareFacebookTextView == null) {
        break missingId;
      }

      id = R.id.place_share_kakao_button;
      ImageView placeShareKakaoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareKakaoButton == null) {
        break missingId;
      }

      id = R.id.place_share_kakao_text_view;
      TextView placeShareKakaoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareKakaoTextView == null) {
        break missingId;
      }

      id = R.id.place_share_line_button;
      ImageView placeShareLineButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareLineButton == null) {
        break missingId;
      }

      id = R.id.place_share_line_text_view;
      TextView placeShareLineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareLineTextView == null) {
        break missingId;
      }

      id = R.id.place_share_sms_button;
      ImageView placeShareSmsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareSmsButton == null) {
        break missingId;
      }

      id = R.id.place_share_sms_text_view;
      TextView placeShareSmsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareSmsTextView == null) {
        break missingId;
      }

      id = R.id.place_share_whatsapp_button;
      ImageView placeShareWhatsappButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareWhatsappButton == null) {
        break missingId;
      }

      id = R.id.place_share_whatsapp_text_view;
      TextView placeShareWhatsappTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeShareWhatsappTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The resource id is spelled themeNameTextview while the field is themeNameTextView; an
      // error at this step names the resource spelling.
      id = R.id.themeNameTextview;
      TextView themeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new PlaceDetailShareBinding((ConstraintLayout) rootView, closeImageView,
          placeDetailNameTextView, placeDetailSubtitleTextView, placeInfoContainer,
          placeShareCopyUrlButton, placeShareCopyUrlTextView, placeShareFacebookButton,
          placeShareFacebookTextView, placeShareKakaoButton, placeShareKakaoTextView,
          placeShareLineButton, placeShareLineTextView, placeShareSmsButton, placeShareSmsTextView,
          placeShareWhatsappButton, placeShareWhatsappTextView, shareTextView, themeNameTextView,
          thumbnailImageView);
    }
    // Example: if close_image_view is found but placeDetailNameTextView is not, id still holds
    // R.id.placeDetailNameTextView here, and getResourceName turns it into the full
    // package:id/placeDetailNameTextView name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // is the only record of which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
