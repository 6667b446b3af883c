/*
 * Wraps the view tree of the activity_detail_payment layout and exposes each required child as a
 * typed public final field. Both inflate overloads end in bind, which looks up every child by id,
 * stops at the first one it cannot find and otherwise passes all found views to the private
 * constructor. The root must be a CoordinatorLayout, because bind casts it before building the
 * instance. The fields only point into that one view tree, so they belong to whatever root the
 * caller keeps from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.io.startrip.ui.common.edittext.MainEditText;

/**
 * The private constructor means instances come only from bind, and every field is final and set
 * once, so a binding never switches to another view tree after it is created.
 */
public final class DetailPaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is typed as CoordinatorLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityTitleTextView;

  @NonNull
  public final CheckBox cancelOrRefundCheckbox;

  @NonNull
  public final TextView cancelOrRefundViewButton;

  @NonNull
  public final CheckBox checkOptionsAndPaymentCheckBox;

  /**
   * Typed as CountryCodePicker; bind assigns the lookup result straight to this type, so a view
   * with this id of another class fails with ClassCastException inside bind instead of the
   * missing-view error.
   */
  @NonNull
  public final CountryCodePicker codeSelector;

  @NonNull
  public final Button creditCardButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MainEditText emailInputEditText;

  @NonNull
  public final TextView eximbayGuideTextView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final MainEditText nameInputEditText;

  @NonNull
  public final TextView optionTitlesTextView;

  @NonNull
  public final CheckBox overFourteenCheckBox;

  @NonNull
  public final TextView personalPhoneTitleTextView;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  /**
   * Found by its own id, independently of phoneNumberEditText; bind does not check that the edit
   * text actually sits inside this container.
   */
  @NonNull
  public final LinearLayout phoneNumberEditTextContainer;

  @NonNull
  public final TextView priceAmountTextView;

  @NonNull
  public final TextInputEditText snsContentEditText;

  @NonNull
  public final LinearLayout snsEditTextContainer;

  @NonNull
  public final TextView snsIDTitleTextView;

  @NonNull
  public final LinearLayout snsSelector;

  @NonNull
  public final TextView snsTitleTextView;

  @NonNull
  public final CheckBox thirdPartyProvideInfoCheckBox;

  @NonNull
  public final TextView thirdPartyProvideInfoViewButton;

  @NonNull
  public final LinearLayout titleAreaLayout;

  @NonNull
  public final TextView totalAmountTextView;

  /**
   * Takes the root plus one argument per field in field order, and bind passes them positionally,
   * so adding or reordering a field means changing this signature and the call at the end of bind
   * together. Many parameters share a type such as TextView or CheckBox, so two swapped arguments
   * still compile and would bind the wrong view to a field.
   */
  private DetailPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityTitleTextView, @NonNull CheckBox cancelOrRefundCheckbox,
      @NonNull TextView cancelOrRefundViewButton, @NonNull CheckBox checkOptionsAndPaymentCheckBox,
      @NonNull CountryCodePicker codeSelector, @NonNull Button creditCardButton,
      @NonNull TextView dateTextView, @NonNull MainEditText emailInputEditText,
      @NonNull TextView eximbayGuideTextView, @NonNull TextView header,
      @NonNull TextView headerTextView, @NonNull Button makePaymentButton,
      @NonNull AppBarLayout myPageAppBarLayout, @NonNull Toolbar myPageToolbar,
      @NonNull MainEditText nameInputEditText, @NonNull TextView optionTitlesTextView,
      @NonNull CheckBox overFourteenCheckBox, @NonNull TextView personalPhoneTitleTextView,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull LinearLayout phoneNumberEditTextContainer, @NonNull TextView priceAmountTextView,
      @NonNull TextInputEditText snsContentEditText, @NonNull LinearLayout snsEditTextContainer,
      @NonNull TextView snsIDTitleTextView, @NonNull LinearLayout snsSelector,
      @NonNull TextView snsTitleTextView, @NonNull CheckBox thirdPartyProvideInfoCheckBox,
      @NonNull TextView thirdPartyProvideInfoViewButton, @NonNull LinearLayout titleAreaLayout,
      @NonNull TextView totalAmountTextView) {
    // No null checks here: bind reaches this constructor only after every lookup has returned a
    // view.
    this.rootView = rootView;
    this.activityTitleTextView = activityTitleTextView;
    this.cancelOrRefundCheckbox = cancelOrRefundCheckbox;
    this.cancelOrRefundViewButton = cancelOrRefundViewButton;
    this.checkOptionsAndPaymentCheckBox = checkOptionsAndPaymentCheckBox;
    this.codeSelector = codeSelector;
    this.creditCardButton = creditCardButton;
    this.dateTextView = dateTextView;
    this.emailInputEditText = emailInputEditText;
    this.eximbayGuideTextView = eximbayGuideTextView;
    this.header = header;
    this.headerTextView = headerTextView;
    this.makePaymentButton = makePaymentButton;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.nameInputEditText = nameInputEditText;
    this.optionTitlesTextView = optionTitlesTextView;
    this.overFourteenCheckBox = overFourteenCheckBox;
    this.personalPhoneTitleTextView = personalPhoneTitleTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberEditTextContainer = phoneNumberEditTextContainer;
    this.priceAmountTextView = priceAmountTextView;
    this.snsContentEditText = snsContentEditText;
    this.snsEditTextContainer = snsEditTextContainer;
    this.snsIDTitleTextView = snsIDTitleTextView;
    this.snsSelector = snsSelector;
    this.snsTitleTextView = snsTitleTextView;
    this.thirdPartyProvideInfoCheckBox = thirdPartyProvideInfoCheckBox;
    this.thirdPartyProvideInfoViewButton = thirdPartyProvideInfoViewButton;
    this.titleAreaLayout = titleAreaLayout;
    this.totalAmountTextView = totalAmountTextView;
  }

  /**
   * Returns the same object bind received, already cast, so callers get the layout's root without
   * casting it themselves.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false, so the root
   * comes back detached and its XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static DetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; the parent, when given, only supplies layout parameters unless
   * attachToParent asks for it to be added as well.
   */
  @NonNull
  public static DetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater, which would return the parent instead of the new
    // view when attaching; passing false keeps root as the layout's own root, which bind can then
    // cast.
    View root = inflater.inflate(R.layout.activity_detail_payment, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one obtained elsewhere from this layout, and
   * checks its children in field order; the first missing id aborts the whole method.
   */
  @NonNull
  public static DetailPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Because id is overwritten just before each lookup, it still holds the missing id after a
    // break. Example: if both header and makePaymentButton are absent, the break happens at the
    // header check, so id stays R.id.header and only header is named in the message.
    missingId: {
      id = R.id.activityTitleTextView;
      // findChildViewById searches rootView's descendants for the id; the result type is taken
      // from the variable on the left, so these declarations fix the class each view must have.
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancelOrRefundCheckbox;
      CheckBox cancelOrRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrRefundCheckbox == null) {
        break missingId;
      }

      id = R.id.cancelOrRefundViewButton;
      TextView cancelOrRefundViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrRefundViewButton == null) {
        break missingId;
      }

      id = R.id.checkOptionsAndPaymentCheckBox;
      CheckBox checkOptionsAndPaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkOptionsAndPaymentCheckBox == null) {
        break missingId;
      }

      id = R.id.codeSelector;
      CountryCodePicker codeSelector = ViewBindings.findChildViewById(rootView, id);
      if (codeSelector == null) {
        break missingId;
      }

      id = R.id.creditCardButton;
      Button creditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emailInputEditText;
      // MainEditText is a custom widget type; the same rule applies, so the view under this id
      // must be that class or a subclass of it.
      MainEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.eximbayGuideTextView;
      TextView eximbayGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (eximbayGuideTextView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.makePaymentButton;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.myPageAppBarLayout;
      // The app bar and toolbar are found as ordinary descendants, so any nesting in the layout
      // works as long as each sits somewhere below rootView.
      AppBarLayout myPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      id = R.id.nameInputEditText;
      MainEditText nameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEditText == null) {
        break missingId;
      }

      id = R.id.optionTitlesTextView;
      TextView optionTitlesTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitlesTextView == null) {
        break missingId;
      }

      id = R.id.overFourteenCheckBox;
      CheckBox overFourteenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (overFourteenCheckBox == null) {
        break missingId;
      }

      id = R.id.personalPhoneTitleTextView;
      TextView personalPhoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      // The edit text and the container checked next are separate lookups; removing either id from
      // the layout breaks bind even if the other remains.
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditTextContainer;
      LinearLayout phoneNumberEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditTextContainer == null) {
        break missingId;
      }

      id = R.id.priceAmountTextView;
      TextView priceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountTextView == null) {
        break missingId;
      }

      id = R.id.snsContentEditText;
      TextInputEditText snsContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (snsContentEditText == null) {
        break missingId;
      }

      id = R.id.snsEditTextContainer;
      LinearLayout snsEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (snsEditTextContainer == null) {
        break missingId;
      }

      id = R.id.snsIDTitleTextView;
      TextView snsIDTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (snsIDTitleTextView == null) {
        break missingId;
      }

      id = R.id.snsSelector;
      // snsSelector is bound as a LinearLayout, so the layout must declare that class or a
      // subclass under this id; any other widget type ends in ClassCastException.
      LinearLayout snsSelector = ViewBindings.findChildViewById(rootView, id);
      if (snsSelector == null) {
        break missingId;
      }

      id = R.id.snsTitleTextView;
      TextView snsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (snsTitleTextView == null) {
        break missingId;
      }

      id = R.id.thirdPartyProvideInfoCheckBox;
      CheckBox thirdPartyProvideInfoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProvideInfoCheckBox == null) {
        break missingId;
      }

      id = R.id.thirdPartyProvideInfoViewButton;
      TextView thirdPartyProvideInfoViewButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProvideInfoViewButton == null) {
        break missingId;
      }

      id = R.id.titleAreaLayout;
      LinearLayout titleAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      // Last lookup; reaching the return below means all 30 children were found.
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a layout that has all ids but a different
      // root class throws ClassCastException here rather than the missing-view error.
      return new DetailPaymentBinding((CoordinatorLayout) rootView, activityTitleTextView,
          cancelOrRefundCheckbox, cancelOrRefundViewButton, checkOptionsAndPaymentCheckBox,
          codeSelector, creditCardButton, dateTextView, emailInputEditText, eximbayGuideTextView,
          header, headerTextView, makePaymentButton, myPageAppBarLayout, myPageToolbar,
          nameInputEditText, optionTitlesTextView, overFourteenCheckBox, personalPhoneTitleTextView,
          phoneNumberEditText, phoneNumberEditTextContainer, priceAmountTextView, snsContentEditText,
          snsEditTextContainer, snsIDTitleTextView, snsSelector, snsTitleTextView,
          thirdPartyProvideInfoCheckBox, thirdPartyProvideInfoViewButton, titleAreaLayout,
          totalAmountTextView);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // using the same resources the lookups ran against, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so callers never receive a partly bound object; they
    // get a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
