/*
 * Binds a LinearLayout root holding a header, an image RecyclerView and five numbered sets of item
 * layout, price and title views, seventeen child views in all. bind looks them up in a fixed
 * order: header, image list, layouts 1 to 5, prices 1 to 5, then titles 1 to 5. It stops at the
 * first ID that is absent and reports it in a NullPointerException. Only after all seventeen
 * lookups succeed is the root cast and the binding built, with the root stored under two fields.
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

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root here too. Changes made through containerLayout and
   * through getRoot() affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView headerTextView;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView menuImageRecyclerView;

  /**
   * Each of the five layouts is found from the root by its own ID. bind does not check that price
   * or title view N lies inside layout N, so moving one of them elsewhere in the layout still
   * binds.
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

  /**
   * Each numeric suffix maps to its own ID and field; there is no array or list of these views, so
   * choosing item N means naming field N.
   */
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

  /**
   * Parameter order differs from field order: the root comes first and containerLayout last,
   * matching the call in bind. Many parameters share a type, so swapping two of them still
   * compiles but binds the wrong view to a field.
   */
  private MenuBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull RecyclerView menuImageRecyclerView, @NonNull LinearLayout menuItemLayout1,
      @NonNull LinearLayout menuItemLayout2, @NonNull LinearLayout menuItemLayout3,
      @NonNull LinearLayout menuItemLayout4, @NonNull LinearLayout menuItemLayout5,
      @NonNull TextView menuItemPriceTextView1, @NonNull TextView menuItemPriceTextView2,
      @NonNull TextView menuItemPriceTextView3, @NonNull TextView menuItemPriceTextView4,
      @NonNull TextView menuItemPriceTextView5, @NonNull TextView menuItemTitleTextView1,
      @NonNull TextView menuItemTitleTextView2, @NonNull TextView menuItemTitleTextView3,
      @NonNull TextView menuItemTitleTextView4, @NonNull TextView menuItemTitleTextView5,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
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
  public static MenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because the search order is fixed, the earlier view wins when two are missing. If
    // menuItemLayout4 and menuItemTitleTextView2 are both absent, the error names menuItemLayout4.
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

      // Price lookups start only once all five item layouts are found. A missing layout means no
      // price or title view is examined.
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

      // The cast follows all seventeen lookups, so a missing-view error takes precedence over a
      // root of the wrong type.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Nineteen arguments in total: the root, the seventeen children and the root again as
      // containerLayout.
      return new MenuBinding((LinearLayout) rootView, headerTextView, menuImageRecyclerView,
          menuItemLayout1, menuItemLayout2, menuItemLayout3, menuItemLayout4, menuItemLayout5,
          menuItemPriceTextView1, menuItemPriceTextView2, menuItemPriceTextView3,
          menuItemPriceTextView4, menuItemPriceTextView5, menuItemTitleTextView1,
          menuItemTitleTextView2, menuItemTitleTextView3, menuItemTitleTextView4,
          menuItemTitleTextView5, containerLayout);
    }
    // Reached only through a break, when id holds the ID that failed; the success path returns
    // from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
