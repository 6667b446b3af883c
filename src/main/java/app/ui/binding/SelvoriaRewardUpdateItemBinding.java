/*
 * Binds the selvoria reward update item layout, a LinearLayout holding title, content and
 * count-input views, to typed fields. inflate builds the tree from item_selvoria_reward_update and
 * passes it to bind. bind looks up five children in a fixed order inside a labeled block. The
 * first missing id ends the block and is reported by resource name in a NullPointerException, so a
 * returned binding has all five views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.edittext.MainEditText;

public final class SelvoriaRewardUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * The app's own MainEditText type. bind assigns it straight from the generic lookup, so a view
   * of another class under countInputEditText throws ClassCastException there.
   */
  @NonNull
  public final MainEditText countInputEditText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout titleAreaLayout;

  @NonNull
  public final TextView titleTextView;

  private SelvoriaRewardUpdateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull MainEditText countInputEditText,
      @NonNull LinearLayout editTextContainer, @NonNull LinearLayout titleAreaLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.countInputEditText = countInputEditText;
    this.editTextContainer = editTextContainer;
    this.titleAreaLayout = titleAreaLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaRewardUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate here, so callers always choose the parent and attach flag. The
    // parent is used for layout params, and attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_selvoria_reward_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaRewardUpdateItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so the break leaves it naming the absent view. Without
    // editTextContainer, the third step breaks and the message ends in
    // <package>:id/editTextContainer.
    missingId: {
      // This id is snake case while the four after it are camel case, so each must be matched to
      // the layout exactly as written.
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.countInputEditText;
      MainEditText countInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (countInputEditText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.titleAreaLayout;
      LinearLayout titleAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of another type throws
      // ClassCastException here.
      return new SelvoriaRewardUpdateItemBinding((LinearLayout) rootView, contentTextView,
          countInputEditText, editTextContainer, titleAreaLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
