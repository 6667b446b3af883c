/*
 * Binds one mini-info item: a LinearLayout root holding a header, content text and a divider.
 * inflate builds it from item_activity_detail_mini_info, optionally adds it to a parent, and hands
 * it to bind, which throws on any absent child. There is only the three-argument inflate, so
 * callers must always state a parent and whether to attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemActivityDetailMiniInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView dividerImageView;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemMiniInfoLayout;

  @NonNull
  public final TextView headerTitleTextView;

  private ItemActivityDetailMiniInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView dividerImageView,
      @NonNull LinearLayout itemMiniInfoLayout, @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dividerImageView = dividerImageView;
    this.itemMiniInfoLayout = itemMiniInfoLayout;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDetailMiniInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. Attachment happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_detail_mini_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDetailMiniInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dividerImageView;
      ImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A non-LinearLayout root therefore fails with
      // ClassCastException only if contentTextView and dividerImageView were found first.
      LinearLayout itemMiniInfoLayout = (LinearLayout) rootView;

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      return new ItemActivityDetailMiniInfoBinding((LinearLayout) rootView, contentTextView,
          dividerImageView, itemMiniInfoLayout, headerTitleTextView);
    }
    // id still holds the lookup that returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
