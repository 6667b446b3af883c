/*
 * Gives a share screen typed access to twenty views: a close image, a thumbnail, place details and
 * six share options. The inflate overloads create the layout and pass its root to bind, and bind
 * can also take a view inflated elsewhere. bind looks up every child by id in a fixed order and
 * builds the instance through the private constructor only when all of them are found, so a
 * returned binding never has an unset field. Each share option is a separate pair of fields, an
 * ImageView and a TextView.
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
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of activity_selvoria_detail_share, rooted at a ConstraintLayout.
 * The root is not kept in a public field; only getRoot returns it.
 */
public final class SelvoriaDetailShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeImageView is a plain ImageView; any click behavior on it is attached by the caller, as
   * this class holds only the reference.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView placeDetailNameTextView;

  /**
   * A LinearLayout container; bind only locates it and neither adds nor reads its children.
   */
  @NonNull
  public final LinearLayout placeInfoContainer;

  /**
   * Each share option is two fields with distinct ids, a button ImageView and a label TextView.
   * Hiding, enabling or wiring clicks for one option means acting on both, since nothing here ties
   * them together.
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
  public final TextView subwayInfoTextView;

  @NonNull
  public final FlexboxLayout subwayLinesFlexboxLayout;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Private, so bind is the only way in; it stores the twenty references without checking them.
   */
  private SelvoriaDetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView periodTextView,
      @NonNull TextView placeDetailNameTextView, @NonNull LinearLayout placeInfoContainer,
      @NonNull ImageView placeShareCopyUrlButton, @NonNull TextView placeShareCopyUrlTextView,
      @NonNull ImageView placeShareFacebookButton, @NonNull TextView placeShareFacebookTextView,
      @NonNull ImageView placeShareKakaoButton, @NonNull TextView placeShareKakaoTextView,
      @NonNull ImageView placeShareLineButton, @NonNull TextView placeShareLineTextView,
      @NonNull ImageView placeShareSmsButton, @NonNull TextView placeShareSmsTextView,
      @NonNull ImageView placeShareWhatsappButton, @NonNull TextView placeShareWhatsappTextView,
      @NonNull TextView shareTextView, @NonNull TextView subwayInfoTextView,
      @NonNull FlexboxLayout subwayLinesFlexboxLayout, @NonNull ImageView thumbnailImageView) {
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
    this.subwayLinesFlexboxLayout = subwayLinesFlexboxLayout;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for each child in field order, from close_image_view to thumbnail_image_view, and
   * leaves the labeled block at the first null, skipping construction. Example: if only the
   * thumbnail is missing, nineteen lookups succeed, the twentieth returns null, and the exception
   * names R.id.thumbnail_image_view. If several views are missing, only the first in this order is
   * reported.
   */
  @NonNull
  public static SelvoriaDetailShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase, for example close_image_view beside
      // placeDetailNameTextView. Each lookup must therefore keep its exact R constant, which
      // cannot be derived from the field name.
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

      id = R.id.place_share_copy_url_button;
      // findChildViewById is generic, so the cast to ImageView is applied at this assignment. A
      // view with this id of another type throws ClassCastException here rather than yielding
      // null.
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

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // This lookup and the next use the same R constants as SelvoriaDetailInfoBinding. The search
      // stays under rootView, so this bind finds the share screen's own copies.
      id = R.id.subwayInfoTextView;
      TextView subwayInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (subwayInfoTextView == null) {
        break missingId;
      }

      id = R.id.subwayLinesFlexboxLayout;
      FlexboxLayout subwayLinesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (subwayLinesFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // passes every search and then fails with ClassCastException instead of the missing-view
      // message.
      return new SelvoriaDetailShareBinding((ConstraintLayout) rootView, closeImageView,
          periodTextView, placeDetailNameTextView, placeInfoContainer, placeShareCopyUrlButton,
          placeShareCopyUrlTextView, placeShareFacebookButton, placeShareFacebookTextView,
          placeShareKakaoButton, placeShareKakaoTextView, placeShareLineButton,
          placeShareLineTextView, placeShareSmsButton, placeShareSmsTextView,
          placeShareWhatsappButton, placeShareWhatsappTextView, shareTextView, subwayInfoTextView,
          subwayLinesFlexboxLayout, thumbnailImageView);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelvoriaDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns this layout's root rather than
   * parent, while a non-null parent still lends its layout params. The root is attached afterwards
   * by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static SelvoriaDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selvoria_detail_share, parent, false);
    // Attaching comes before bind, so if bind throws, the new view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
