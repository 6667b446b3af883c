/*
 * Binds the activity_fan_event_detail_share layout to ZenleLorDetailShareBinding. Its
 * ConstraintLayout root shows a thumbnail, a place name, period and subway texts, a place-info
 * container, a close image, a share text, and six share targets, each an ImageView button paired
 * with a TextView label. Both inflate overloads end in bind, which resolves nineteen children in a
 * fixed order. bind either returns a binding with all of them set or throws, naming the first id
 * that is absent. The layout resource name and the class name differ, so searching by one will not
 * find the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ZenleLorDetailShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first lookup, so a root that contains none of these ids fails here.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView placeDetailNameTextView;

  /**
   * Typed LinearLayout: if the layout gives this id to another kind of view, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout placeInfoContainer;

  /**
   * The share buttons are ImageViews rather than Button subclasses, so click handling must be set
   * on these image views directly.
   */
  @NonNull
  public final ImageView placeShareCopyUrlButton;

  /**
   * Each share button field is followed by its label field, and bind looks them up in the same
   * button-then-label order.
   */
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
  public final TextView subwayInfoTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Takes the root first, then the nineteen children in field order. bind must pass them in
   * exactly this order, because many adjacent parameters share a type and a swap would still
   * compile.
   */
  private ZenleLorDetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView periodTextView,
      @NonNull TextView placeDetailNameTextView, @NonNull LinearLayout placeInfoContainer,
      @NonNull ImageView placeShareCopyUrlButton, @NonNull TextView placeShareCopyUrlTextView,
      @NonNull ImageView placeShareFacebookButton, @NonNull TextView placeShareFacebookTextView,
      @NonNull ImageView placeShareKakaoButton, @NonNull TextView placeShareKakaoTextView,
      @NonNull ImageView placeShareLineButton, @NonNull TextView placeShareLineTextView,
      @NonNull ImageView placeShareSmsButton, @NonNull TextView placeShareSmsTextView,
      @NonNull ImageView placeShareWhatsappButton, @NonNull TextView placeShareWhatsappTextView,
      @NonNull TextView shareTextView, @NonNull TextView subwayInfoTextView,
      @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.periodTextView = periodTextView;
    this.placeDetailNameTextView = placeDetailNameTextView;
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
    this.subwayInfoTextView = subwayInfoTextView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type directly, so callers can use constraint-specific APIs
    // without casting.
    return rootView;
  }

  @NonNull
  public static ZenleLorDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenleLorDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself. When attachToParent is
    // true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fan_event_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenleLorDetailShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so whichever lookup breaks leaves id on its own
    // resource, and no later view is searched after a failure.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      // Ids here mix snake_case (close_image_view) and camelCase (placeDetailNameTextView,
      // subwayInfoTextView), and both styles map to camelCase fields.
      id = R.id.placeDetailNameTextView;
      TextView placeDetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.place_info_container;
      LinearLayout placeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeInfoContainer == null) {
        break missingId;
      }

      // Six button/label pairs follow, each checked button first. For example, a layout with the
      // sms label but not the sms button fails at place_share_sms_button.
      id = R.id.place_share_copy_url_button;
      ImageView placeShareCopyUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareCopyUrlButton == null) {
        break missingId;
      }

      id = R.id.place_share_copy_url_text_view;
      TextView placeShareCopyUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareCopyUrlTextView == null) {
        break missingId;
      }

      id = R.id.place_share_facebook_button;
      ImageView placeShareFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareFacebookButton == null) {
        break missingId;
      }

      id = R.id.place_share_facebook_text_view;
      TextView placeShareFacebookTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareFacebookTextView == null) {
        break missingId;
      }

      id = R.id.place_share_kakao_button;
      ImageView placeShareKakaoButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareKakaoButton == null) {
        break missingId;
      }

      id = R.id.place_share_kakao_text_view;
      TextView placeShareKakaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareKakaoTextView == null) {
        break missingId;
      }

      id = R.id.place_share_line_button;
      ImageView placeShareLineButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareLineButton == null) {
        break missingId;
      }

      id = R.id.place_share_line_text_view;
      TextView placeShareLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareLineTextView == null) {
        break missingId;
      }

      id = R.id.place_share_sms_button;
      ImageView placeShareSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareSmsButton == null) {
        break missingId;
      }

      id = R.id.place_share_sms_text_view;
      TextView placeShareSmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareSmsTextView == null) {
        break missingId;
      }

      id = R.id.place_share_whatsapp_button;
      ImageView placeShareWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (placeShareWhatsappButton == null) {
        break missingId;
      }

      id = R.id.place_share_whatsapp_text_view;
      TextView placeShareWhatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeShareWhatsappTextView == null) {
        break missingId;
      }

      // The last three lookups sit outside the share pairs. A layout missing only
      // thumbnail_image_view passes eighteen checks before reporting it.
      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.subwayInfoTextView;
      TextView subwayInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (subwayInfoTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nineteen lookups succeed. A root of another
      // type then throws ClassCastException instead of the missing-view message.
      return new ZenleLorDetailShareBinding((ConstraintLayout) rootView, closeImageView,
          periodTextView, placeDetailNameTextView, placeInfoContainer, placeShareCopyUrlButton,
          placeShareCopyUrlTextView, placeShareFacebookButton, placeShareFacebookTextView,
          placeShareKakaoButton, placeShareKakaoTextView, placeShareLineButton,
          placeShareLineTextView, placeShareSmsButton, placeShareSmsTextView,
          placeShareWhatsappButton, placeShareWhatsappTextView, shareTextView, subwayInfoTextView,
          thumbnailImageView);
    }
    // getResourceName converts the stored int back into package:type/entry form for the message.
    // If id were not a valid resource, this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
