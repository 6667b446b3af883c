/*
 * Turns an inflated activity_inquiries view tree into a holder of four required child views under
 * a LinearLayout root. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then pass it to bind. bind looks up each child in a fixed order and
 * either builds the holder or throws, so a built instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.google.android.material.tabs.TabLayout;
import com.io.startrip.ui.common.CommonActionBar;

/**
 * The views of the inquiries screen (activity_inquiries): the action bar, the tabs with their
 * pager, and the button that writes a service inquiry.
 */
public final class InquiriesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button uploadInquiryButton;

  @NonNull
  public final ViewPager viewPager;

  private InquiriesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull TabLayout tabLayout,
      @NonNull Button uploadInquiryButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.uploadInquiryButton = uploadInquiryButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind always receives the layout's own
    // root, never the parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_inquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiriesActivityBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.uploadInquiryButton;
      Button uploadInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadInquiryButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new InquiriesActivityBinding((LinearLayout) rootView, actionBar, tabLayout,
          uploadInquiryButton, viewPager);
    }
    // When several views are missing, only the first in the order actionBar, tabLayout,
    // uploadInquiryButton, viewPager is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
