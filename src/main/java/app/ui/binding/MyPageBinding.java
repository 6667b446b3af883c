/*
 * Gives callers direct, typed access to the eighteen views of the activity_my_page layout, which
 * sit under a CoordinatorLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind can also be called on a view inflated elsewhere; either way it finds every child by
 * id and only then calls the private constructor. Fields are final and assigned once, so a binding
 * keeps pointing at the tree it was built from, and a new tree needs a new bind call. An absent
 * view makes bind throw, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyPageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view bind searched, narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field from here on is set by the constructor from a view bind found under the
   * root. The non-null annotation holds because bind throws before construction when any lookup
   * returns null.
   */
  @NonNull
  public final TextView affiliationInquiryTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView eventsTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView myBookingsTextView;

  @NonNull
  public final LinearLayout myBookmarksLayout;

  @NonNull
  public final LinearLayout myFavoritesLayout;

  @NonNull
  public final LinearLayout myLikesLayout;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final LinearLayout myPostsLayout;

  @NonNull
  public final LinearLayout myReviewsLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noticesTextView;

  @NonNull
  public final TextView serviceInquiryTextView;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final ImageView userProfileChangeImageView;

  /**
   * Private, so bind is the only path to an instance. It copies the references as given and checks
   * nothing itself, which is why bind must resolve all of them first.
   */
  private MyPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView affiliationInquiryTextView, @NonNull TextView emailTextView,
      @NonNull TextView eventsTextView, @NonNull TextView headerTextView,
      @NonNull TextView myBookingsTextView, @NonNull LinearLayout myBookmarksLayout,
      @NonNull LinearLayout myFavoritesLayout, @NonNull LinearLayout myLikesLayout,
      @NonNull AppBarLayout myPageAppBarLayout, @NonNull Toolbar myPageToolbar,
      @NonNull LinearLayout myPostsLayout, @NonNull LinearLayout myReviewsLayout,
      @NonNull TextView nameTextView, @NonNull TextView noticesTextView,
      @NonNull TextView serviceInquiryTextView, @NonNull ImageButton settingsButton,
      @NonNull ImageView userImageView, @NonNull ImageView userProfileChangeImageView) {
    this.rootView = rootView;
    this.affiliationInquiryTextView = affiliationInquiryTextView;
    this.emailTextView = emailTextView;
    this.eventsTextView = eventsTextView;
    this.headerTextView = headerTextView;
    this.myBookingsTextView = myBookingsTextView;
    this.myBookmarksLayout = myBookmarksLayout;
    this.myFavoritesLayout = myFavoritesLayout;
    this.myLikesLayout = myLikesLayout;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.myPostsLayout = myPostsLayout;
    this.myReviewsLayout = myReviewsLayout;
    this.nameTextView = nameTextView;
    this.noticesTextView = noticesTextView;
    this.serviceInquiryTextView = serviceInquiryTextView;
    this.settingsButton = settingsButton;
    this.userImageView = userImageView;
    this.userProfileChangeImageView = userProfileChangeImageView;
  }

  /**
   * Meets the ViewBinding contract while keeping the CoordinatorLayout type, so callers that need
   * coordinator features need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the required views in a fixed order and gives up at the first one that is absent. The
   * labeled block gives every failed lookup one shared exit: break skips the constructor call and
   * drops to the code after the block. Example: if the email view is missing, the affiliation
   * lookup succeeds and the email lookup returns null. The exception then names
   * R.id.emailTextView, and the sixteen lookups after it never run, so only the first gap is
   * reported even when several views are missing.
   */
  @NonNull
  public static MyPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.affiliationInquiryTextView;
      TextView affiliationInquiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (affiliationInquiryTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.eventsTextView;
      TextView eventsTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventsTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.myBookingsTextView;
      TextView myBookingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsTextView == null) {
        break missingId;
      }

      id = R.id.myBookmarksLayout;
      LinearLayout myBookmarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBookmarksLayout == null) {
        break missingId;
      }

      id = R.id.myFavoritesLayout;
      LinearLayout myFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.myLikesLayout;
      LinearLayout myLikesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLikesLayout == null) {
        break missingId;
      }

      id = R.id.myPageAppBarLayout;
      AppBarLayout myPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      id = R.id.myPostsLayout;
      LinearLayout myPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPostsLayout == null) {
        break missingId;
      }

      id = R.id.myReviewsLayout;
      LinearLayout myReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noticesTextView;
      TextView noticesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticesTextView == null) {
        break missingId;
      }

      id = R.id.serviceInquiryTextView;
      TextView serviceInquiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceInquiryTextView == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is snake_case, so searching for the field
      // name settingsButton will not find the id it is read from.
      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userProfileChangeImageView;
      ImageView userProfileChangeImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileChangeImageView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast here, after the
      // searches, so a root of some other type passes every lookup and then fails with
      // ClassCastException instead of the missing-view message.
      return new MyPageBinding((CoordinatorLayout) rootView, affiliationInquiryTextView,
          emailTextView, eventsTextView, headerTextView, myBookingsTextView, myBookmarksLayout,
          myFavoritesLayout, myLikesLayout, myPageAppBarLayout, myPageToolbar, myPostsLayout,
          myReviewsLayout, nameTextView, noticesTextView, serviceInquiryTextView, settingsButton,
          userImageView, userProfileChangeImageView);
    }
    // Resolves the numeric id to its full resource name in the package:type/entry form, which is
    // readable where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than parent, while parent, if given, still supplies layout params. Attaching is then done by
   * hand. Passing true for attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_page, parent, false);
    // The root is added before bind runs, so when bind throws, parent already holds the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
