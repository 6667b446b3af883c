/*
 * Wraps activity_simple_web_view. inflate builds the tree, optionally attaches it, then calls
 * bind, which finds the WebView with id simpleWebView beneath a LinearLayout root. The root is
 * stored twice, as rootView and as layout. A missing WebView ends binding with a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class SimpleWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(). It is not found through a separate id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final WebView webView;

  private SimpleWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added to parent only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_simple_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.simpleWebView;
      // The field is named webView but the id is simpleWebView, so layout edits must keep that id.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new SimpleWebViewBinding((LinearLayout) rootView, layout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
