/*
 * Binds the activity_register layout, whose LinearLayout root holds nineteen required views of
 * several widget types. The inflate overloads create the layout and delegate to bind. bind looks
 * the views up one by one in field order, stops at the first absent id, and reports it in a
 * NullPointerException. A returned binding therefore holds every view non-null and keeps no other
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import com.io.startrip.ui.common.edittext.MainEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is distinct from registerContainerLayout, which is a
   * LinearLayout found by id among the root's descendants.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that succeeded, so callers
   * can use any of them without a null check.
   */
  public final CheckBox agreeAllCheckBox;

  /**
   * bind finds the radio buttons by their own ids from the root, not through genderRadioGroup, and
   * requires all three buttons plus the group.
   */
  public final RadioButton femaleRadioButton;

  public final RadioGroup genderRadioGroup;

  public final RadioButton maleRadioButton;

  public final CheckBox marketingAgreementCheckBox;

  public final CheckBox privateInfoTermsCheckBox;

  public final RadioButton privateRadioButton;

  public final AppBarLayout registerAppBarLayout;

  public final BottomAttachedButton registerButton;

  public final LinearLayout registerContainerLayout;

  /**
   * The four MainEditText fields are found like any other view. bind assumes each id sits on a
   * MainEditText, and a view of another class with that id fails with ClassCastException.
   */
  public final MainEditText registerEmailEditText;

  public final MainEditText registerNicknameEditText;

  public final MainEditText registerPasswordConfirmEditText;

  public final MainEditText registerPasswordEditText;

  public final Toolbar registerToolbar;

  public final CheckBox serviceListCheckBox;

  public final CheckBox serviceTermsCheckBox;

  public final TextView viewPrivateInfoTextView;

  public final TextView viewServiceTermsTextView;

  /**
   * Private and reached only from bind. Many parameters share a type (five CheckBox, three
   * RadioButton, four MainEditText), so reordering arguments in bind would still compile but bind
   * the wrong view to a field.
   */
  private RegisterBinding(LinearLayout rootView, CheckBox agreeAllCheckBox,
      RadioButton femaleRadioButton, RadioGroup genderRadioGroup, RadioButton maleRadioButton,
      CheckBox marketingAgreementCheckBox, CheckBox privateInfoTermsCheckBox,
      RadioButton privateRadioButton, AppBarLayout registerAppBarLayout,
      BottomAttachedButton registerButton, LinearLayout registerContainerLayout,
      MainEditText registerEmailEditText, MainEditText registerNicknameEditText,
      MainEditText registerPasswordConfirmEditText, MainEditText registerPasswordEditText,
      Toolbar registerToolbar, CheckBox serviceListCheckBox, CheckBox serviceTermsCheckBox,
      TextView viewPrivateInfoTextView, TextView viewServiceTermsTextView) {
    this.rootView = rootView;
    this.agreeAllCheckBox = agreeAllCheckBox;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadioButton = maleRadioButton;
    this.marketingAgreementCheckBox = marketingAgreementCheckBox;
    this.privateInfoTermsCheckBox = privateInfoTermsCheckBox;
    this.privateRadioButton = privateRadioButton;
    this.registerAppBarLayout = registerAppBarLayout;
    this.registerButton = registerButton;
    this.registerContainerLayout = registerContainerLayout;
    this.registerEmailEditText = registerEmailEditText;
    this.registerNicknameEditText = registerNicknameEditText;
    this.registerPasswordConfirmEditText = registerPasswordConfirmEditText;
    this.registerPasswordEditText = registerPasswordEditText;
    this.registerToolbar = registerToolbar;
    this.serviceListCheckBox = serviceListCheckBox;
    this.serviceTermsCheckBox = serviceTermsCheckBox;
    this.viewPrivateInfoTextView = viewPrivateInfoTextView;
    this.viewServiceTermsTextView = viewServiceTermsTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller decides where the root goes,
   * for example as a screen's content.
   */
  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. The optional
    // attach is then done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterBinding bind(View rootView) {
    int id;
    // Every step first stores its id, so a break from this block leaves id naming the missing
    // view. Lookups after the first miss never run.
    missingId: {
      id = R.id.agreeAllCheckBox;
      // Worked case: if serviceTermsCheckBox is absent, sixteen lookups succeed, the seventeenth
      // breaks out, and the exception message ends in id/serviceTermsCheckBox.
      CheckBox agreeAllCheckBox = ViewBindings.findChildViewById(rootView, R.id.agreeAllCheckBox);
      if (agreeAllCheckBox == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, R.id.femaleRadioButton);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, R.id.genderRadioGroup);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, R.id.maleRadioButton);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.marketingAgreementCheckBox;
      CheckBox marketingAgreementCheckBox = ViewBindings.findChildViewById(rootView, R.id.marketingAgreementCheckBox);
      if (marketingAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.privateInfoTermsCheckBox;
      CheckBox privateInfoTermsCheckBox = ViewBindings.findChildViewById(rootView, R.id.privateInfoTermsCheckBox);
      if (privateInfoTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.privateRadioButton;
      RadioButton privateRadioButton = ViewBindings.findChildViewById(rootView, R.id.privateRadioButton);
      if (privateRadioButton == null) {
        break missingId;
      }

      id = R.id.registerAppBarLayout;
      AppBarLayout registerAppBarLayout = ViewBindings.findChildViewById(rootView, R.id.registerAppBarLayout);
      if (registerAppBarLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      // BottomAttachedButton is a project view class. As with every lookup here, the generic
      // result is cast at this assignment, so a mismatched class throws rather than yielding null.
      BottomAttachedButton registerButton = ViewBindings.findChildViewById(rootView, R.id.registerButton);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerContainerLayout;
      LinearLayout registerContainerLayout = ViewBindings.findChildViewById(rootView, R.id.registerContainerLayout);
      if (registerContainerLayout == null) {
        break missingId;
      }

      id = R.id.registerEmailEditText;
      MainEditText registerEmailEditText = ViewBindings.findChildViewById(rootView, R.id.registerEmailEditText);
      if (registerEmailEditText == null) {
        break missingId;
      }

      id = R.id.registerNicknameEditText;
      MainEditText registerNicknameEditText = ViewBindings.findChildViewById(rootView, R.id.registerNicknameEditText);
      if (registerNicknameEditText == null) {
        break missingId;
      }

      id = R.id.registerPasswordConfirmEditText;
      MainEditText registerPasswordConfirmEditText = ViewBindings.findChildViewById(rootView, R.id.registerPasswordConfirmEditText);
      if (registerPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.registerPasswordEditText;
      MainEditText registerPasswordEditText = ViewBindings.findChildViewById(rootView, R.id.registerPasswordEditText);
      if (registerPasswordEditText == null) {
        break missingId;
      }

      id = R.id.registerToolbar;
      Toolbar registerToolbar = ViewBindings.findChildViewById(rootView, R.id.registerToolbar);
      if (registerToolbar == null) {
        break missingId;
      }

      id = R.id.serviceListCheckBox;
      CheckBox serviceListCheckBox = ViewBindings.findChildViewById(rootView, R.id.serviceListCheckBox);
      if (serviceListCheckBox == null) {
        break missingId;
      }

      id = R.id.serviceTermsCheckBox;
      CheckBox serviceTermsCheckBox = ViewBindings.findChildViewById(rootView, R.id.serviceTermsCheckBox);
      if (serviceTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.viewPrivateInfoTextView;
      TextView viewPrivateInfoTextView = ViewBindings.findChildViewById(rootView, R.id.viewPrivateInfoTextView);
      if (viewPrivateInfoTextView == null) {
        break missingId;
      }

      id = R.id.viewServiceTermsTextView;
      TextView viewServiceTermsTextView = ViewBindings.findChildViewById(rootView, R.id.viewServiceTermsTextView);
      if (viewServiceTermsTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nineteen lookups. A root of another
      // type throws ClassCastException even though every view was found.
      return new RegisterBinding((LinearLayout) rootView, agreeAllCheckBox, femaleRadioButton,
          genderRadioGroup, maleRadioButton, marketingAgreementCheckBox, privateInfoTermsCheckBox,
          privateRadioButton, registerAppBarLayout, registerButton, registerContainerLayout,
          registerEmailEditText, registerNicknameEditText, registerPasswordConfirmEditText,
          registerPasswordEditText, registerToolbar, serviceListCheckBox, serviceTermsCheckBox,
          viewPrivateInfoTextView, viewServiceTermsTextView);
    }
    // The message carries the resource name rather than the raw integer id, so the missing view
    // can be identified without decoding generated constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
