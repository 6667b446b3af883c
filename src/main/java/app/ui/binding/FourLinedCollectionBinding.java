/*
 * Binds the view_four_lined_collection layout. inflate creates the layout under an optional
 * parent, and bind finds the ViewPager and the page indicator beneath the LinearLayout root. Both
 * views must exist, or bind throws and names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.rd.PageIndicatorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourLinedCollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager collectionViewPager;

  public final PageIndicatorView pageIndicatorView;

  private FourLinedCollectionBinding(LinearLayout rootView, ViewPager collectionViewPager,
      PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.collectionViewPager = collectionViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FourLinedCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_four_lined_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FourLinedCollectionBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    // The pager is checked before the indicator, so if both are absent the message names
    // collectionViewPager.
    missingId: {
      id = R.id.collectionViewPager;
      ViewPager collectionViewPager = ViewBindings.findChildViewById(rootView, R.id.collectionViewPager);
      if (collectionViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FourLinedCollectionBinding((LinearLayout) rootView, collectionViewPager,
          pageIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
