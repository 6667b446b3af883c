/*
 * Gives typed access to the views of R.layout.activity_tutorial: a ConstraintLayout root with a
 * ViewPager, a PageIndicatorView, title and subtitle texts and a start button. inflate builds the
 * tree detached, attaches it only on request, and passes the root to bind. bind resolves the five
 * children by id in order and either returns the binding or throws a NullPointerException naming
 * the first id not found. The class only stores the views and does not connect the indicator to
 * the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final PageIndicatorView pageIndicatorView;

  /**
   * Bound from R.id.startCelpinButton, so this field's name and its layout id differ.
   */
  public final BottomAttachedButton startButton;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  public final ViewPager tutorialPager;

  /**
   * Private, so views reach it only through bind. titleTextView and subtitleTextView share a type,
   * so their argument order in bind is what keeps them in the right fields.
   */
  private TutorialBinding(ConstraintLayout rootLayout, PageIndicatorView pageIndicatorView,
      BottomAttachedButton startButton, TextView subtitleTextView, TextView titleTextView,
      ViewPager tutorialPager) {
    this.rootLayout = rootLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.startButton = startButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent, no layout params from a parent, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Every break lands on the throw after this block; the binding is returned only if all five
    // lookups succeed.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The id here is startCelpinButton, not a name matching the field, so a search for the field
      // name would not find this view.
      id = R.id.startCelpinButton;
      BottomAttachedButton startButton = (BottomAttachedButton) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tutorialContentSubtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tutorialContentTitleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tutorialPager;
      ViewPager tutorialPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // rootView is cast, not looked up; a root of another type throws ClassCastException.
      return new TutorialBinding((ConstraintLayout) rootView, pageIndicatorView, startButton,
          subtitleTextView, titleTextView, tutorialPager);
    }
    // If only the pager is missing, id holds R.id.tutorialPager and the message ends in
    // ":id/tutorialPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
