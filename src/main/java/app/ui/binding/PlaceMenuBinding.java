/*
 * Binds an already-inflated menu section to typed fields: a header, a RecyclerView of menu images,
 * and five fixed rows. Each row has a layout, a title text view and a price text view. bind looks
 * up seventeen children by id in this order: header, image list, all five layouts, all five
 * prices, then all five titles. Only then does it build the instance through the private
 * constructor. The root is exposed twice, through getRoot() and through container. Any missing
 * child stops binding with a NullPointerException that names it, so every field is non-null once
 * constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class PlaceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root and passes it for both parameters, so no separate
   * child is looked up for this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerTextView;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView menuImageRecyclerView;

  /**
   * The layout, title and price fields of row n all share the suffix n, which runs from 1 to 5.
   * The row count is fixed by these fields, so a sixth row in the layout would have no field here.
   */
  @NonNull
  public final LinearLayout menuItemLayout1;

  @NonNull
  public final LinearLayout menuItemLayout2;

  @NonNull
  public final LinearLayout menuItemLayout3;

  @NonNull
  public final LinearLayout menuItemLayout4;

  @NonNull
  public final LinearLayout menuItemLayout5;

  @NonNull
  public final TextView menuItemPriceTextView1;

  @NonNull
  public final TextView menuItemPriceTextView2;

  @NonNull
  public final TextView menuItemPriceTextView3;

  @NonNull
  public final TextView menuItemPriceTextView4;

  @NonNull
  public final TextView menuItemPriceTextView5;

  @NonNull
  public final TextView menuItemTitleTextView1;

  @NonNull
  public final TextView menuItemTitleTextView2;

  @NonNull
  public final TextView menuItemTitleTextView3;

  @NonNull
  public final TextView menuItemTitleTextView4;

  @NonNull
  public final TextView menuItemTitleTextView5;

  private PlaceMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerTextView, @NonNull RecyclerView menuImageRecyclerView,
      @NonNull LinearLayout menuItemLayout1, @NonNull LinearLayout menuItemLayout2,
      @NonNull LinearLayout menuItemLayout3, @NonNull LinearLayout menuItemLayout4,
      @NonNull LinearLayout menuItemLayout5, @NonNull TextView menuItemPriceTextView1,
      @NonNull TextView menuItemPriceTextView2, @NonNull TextView menuItemPriceTextView3,
      @NonNull TextView menuItemPriceTextView4, @NonNull TextView menuItemPriceTextView5,
      @NonNull TextView menuItemTitleTextView1, @NonNull TextView menuItemTitleTextView2,
      @NonNull TextView menuItemTitleTextView3, @NonNull TextView menuItemTitleTextView4,
      @NonNull TextView menuItemTitleTextView5) {
    this.rootView = rootView;
    this.container = container;
    this.headerTextView = headerTextView;
    this.menuImageRecyclerView = menuImageRecyclerView;
    this.menuItemLayout1 = menuItemLayout1;
    this.menuItemLayout2 = menuItemLayout2;
    this.menuItemLayout3 = menuItemLayout3;
    this.menuItemLayout4 = menuItemLayout4;
    this.menuItemLayout5 = menuItemLayout5;
    this.menuItemPriceTextView1 = menuItemPriceTextView1;
    this.menuItemPriceTextView2 = menuItemPriceTextView2;
    this.menuItemPriceTextView3 = menuItemPriceTextView3;
    this.menuItemPriceTextView4 = menuItemPriceTextView4;
    this.menuItemPriceTextView5 = menuItemPriceTextView5;
    this.menuItemTitleTextView1 = menuItemTitleTextView1;
    this.menuItemTitleTextView2 = menuItemTitleTextView2;
    this.menuItemTitleTextView3 = menuItemTitleTextView3;
    this.menuItemTitleTextView4 = menuItemTitleTextView4;
    this.menuItemTitleTextView5 = menuItemTitleTextView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The view is looked up in this order: header, image list, layouts 1 to 5, prices 1 to 5,
    // titles 1 to 5. Example: if both menuItemLayout4 and menuItemTitleTextView2 are absent,
    // layouts are checked before titles. The block is therefore left with id holding
    // R.id.menuItemLayout4, and the error names menuItemLayout4.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.menuImageRecyclerView;
      RecyclerView menuImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuItemLayout1;
      LinearLayout menuItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout1 == null) {
        break missingId;
      }

      id = R.id.menuItemLayout2;
      LinearLayout menuItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout2 == null) {
        break missingId;
      }

      id = R.id.menuItemLayout3;
      LinearLayout menuItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout3 == null) {
        break missingId;
      }

      id = R.id.menuItemLayout4;
      LinearLayout menuItemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout4 == null) {
        break missingId;
      }

      id = R.id.menuItemLayout5;
      LinearLayout menuItemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout5 == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView1;
      TextView menuItemPriceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView1 == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView2;
      TextView menuItemPriceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView2 == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView3;
      TextView menuItemPriceTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView3 == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView4;
      TextView menuItemPriceTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView4 == null) {
        break missingId;
      }

      id = R.id.menuItemPriceTextView5;
      TextView menuItemPriceTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPriceTextView5 == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView1;
      TextView menuItemTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView2;
      TextView menuItemTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView3;
      TextView menuItemTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView4;
      TextView menuItemTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.menuItemTitleTextView5;
      TextView menuItemTitleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitleTextView5 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A wrong root type therefore
      // shows as ClassCastException, not as a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      // The same cast root is passed for both rootView and container.
      return new PlaceMenuBinding((LinearLayout) rootView, container, headerTextView,
          menuImageRecyclerView, menuItemLayout1, menuItemLayout2, menuItemLayout3, menuItemLayout4,
          menuItemLayout5, menuItemPriceTextView1, menuItemPriceTextView2, menuItemPriceTextView3,
          menuItemPriceTextView4, menuItemPriceTextView5, menuItemTitleTextView1,
          menuItemTitleTextView2, menuItemTitleTextView3, menuItemTitleTextView4,
          menuItemTitleTextView5);
    }
    // Reached only through a break, with id still holding the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
