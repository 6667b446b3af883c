/*
 * Binds the share-detail layout to nineteen typed child views plus its ConstraintLayout root.
 * inflate builds the tree from activity_detail_share and may attach it to a parent, then hands it
 * to bind. bind looks up every child once, in a fixed order, inside a labeled block. The first id
 * with no view breaks out and is turned into its resource name for a NullPointerException, so no
 * binding exists with a missing view. The constructor only copies the found views into final
 * fields that callers read directly.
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

public final class DetailShareBinding implements ViewBinding {
  /**
   * Only bind fills this, by casting the root it was given, so a root that is not a
   * ConstraintLayout fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of nineteen views that bind requires, found under close_image_view.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView placeDetailNameTextView;

  /**
   * This and placeDetailNameTextView use camel-case ids, while the other children use snake case;
   * the field names are camel case either way.
   */
  @NonNull
  public final TextView placeDetailSubtitleTextView;

  @NonNull
  public final LinearLayout placeInfoContainer;

  /**
   * Each share target below comes as an ImageView and a TextView with matching id stems, and bind
   * looks up the ImageView of each pair before its TextView.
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

  /**
   * The last three children are looked up after every share pair.
   */
  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Twenty views are matched by position alone, and many share a type. Swapping two TextView
   * arguments here or in the call in bind still compiles but wires the wrong view to a field, so
   * the parameter order and the call order must change together.
   */
  private DetailShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView placeDetailNameTextView,
      @NonNull TextView placeDetailSubtitleTextView, @NonNull LinearLayout placeInfoContainer,
      @NonNull ImageView placeShareCopyUrlButton, @NonNull TextView placeShareCopyUrlTextView,
      @NonNull ImageView placeShareFacebookButton, @NonNull TextView placeShareFacebookTextView,
      @NonNull ImageView placeShareKakaoButton, @NonNull TextView placeShareKakaoTextView,
      @NonNull ImageView placeShareLineButton, @NonNull TextView placeShareLineTextView,
      @NonNull ImageView placeShareSmsButton, @NonNull TextView placeShareSmsTextView,
      @NonNull ImageView placeShareWhatsappButton, @NonNull TextView placeShareWhatsappTextView,
      @NonNull TextView priceTextView, @NonNull TextView shareTextView,
      @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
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
    this.priceTextView = priceTextView;
    this.shareTextView = shareTextView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that came back null.
    // With close_image_view present but placeDetailNameTextView absent, the block stops at its
    // second step and id names placeDetailNameTextView.
    missingId: {
      id = R.id.close_image_view;
      // findChildViewById returns whatever type the variable asks for, so a view of the wrong
      // class under this id fails here with a ClassCastException rather than being reported as
      // missing.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.placeDetailNameTextView;
      TextView placeDetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailSubtitleTextView;
      TextView placeDetailSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.place_info_container;
      LinearLayout placeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeInfoContainer == null) {
        break missingId;
      }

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

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The argument order
      // mirrors the constructor's parameter list.
      return new DetailShareBinding((ConstraintLayout) rootView, closeImageView,
          placeDetailNameTextView, placeDetailSubtitleTextView, placeInfoContainer,
          placeShareCopyUrlButton, placeShareCopyUrlTextView, placeShareFacebookButton,
          placeShareFacebookTextView, placeShareKakaoButton, placeShareKakaoTextView,
          placeShareLineButton, placeShareLineTextView, placeShareSmsButton,
          placeShareSmsTextView, placeShareWhatsappButton, placeShareWhatsappTextView,
          priceTextView, shareTextView, thumbnailImageView);
    }
    // getResourceName yields the package:type/entry form, so a missing price_text_view reads as
    // <package>:id/price_text_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
