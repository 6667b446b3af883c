/*
 * Binds the activity_password_reset_input_email layout, whose root is a LinearLayout, to typed
 * fields for its toolbar, app bar, email field, resend views and submit button. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds seven required children in a
 * fixed order and throws naming the first one missing. The private constructor only stores what
 * bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import com.io.startrip.ui.common.edittext.MainEditText;

public final class PasswordResetInputEmailBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout registerContainerLayout;

	@NonNull
	public final LinearLayout resendConfirmLayout;

	@NonNull
	public final TextView resendTextView;

	@NonNull
	public final AppBarLayout resetPasswordAppBarLayout;

	@NonNull
	public final MainEditText resetPasswordEmailEditText;

	@NonNull
	public final Toolbar resetPasswordToolbar;

	@NonNull
	public final BottomAttachedButton submitButton;

	/**
	 * Called only from bind. registerContainerLayout and resendConfirmLayout are both
	 * LinearLayout, so swapping them in that call would compile and bind the wrong views.
	 */
	private PasswordResetInputEmailBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout registerContainerLayout, @NonNull LinearLayout resendConfirmLayout,
			@NonNull TextView resendTextView, @NonNull AppBarLayout resetPasswordAppBarLayout,
			@NonNull MainEditText resetPasswordEmailEditText, @NonNull Toolbar resetPasswordToolbar,
			@NonNull BottomAttachedButton submitButton) {
		this.rootView = rootView;
		this.registerContainerLayout = registerContainerLayout;
		this.resendConfirmLayout = resendConfirmLayout;
		this.resendTextView = resendTextView;
		this.resetPasswordAppBarLayout = resetPasswordAppBarLayout;
		this.resetPasswordEmailEditText = resetPasswordEmailEditText;
		this.resetPasswordToolbar = resetPasswordToolbar;
		this.submitButton = submitButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent with attach false, so the addView branch of the three-argument overload
	 * is never reached with null.
	 */
	@NonNull
	public static PasswordResetInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PasswordResetInputEmailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false is always passed to the inflater so the returned view is the layout root that bind
		// casts. Attaching, when requested, happens in the explicit addView.
		View root = inflater.inflate(R.layout.activity_password_reset_input_email, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Requires the root to be a LinearLayout, since the constructor call casts it after all
	 * lookups succeed.
	 */
	@NonNull
	public static PasswordResetInputEmailBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			// The first missing view in this order is the one reported. For example, with
			// resendTextView absent, the two layouts before it pass and the error names
			// resendTextView.
			id = R.id.registerContainerLayout;
			LinearLayout registerContainerLayout = ViewBindings.findChildViewById(rootView, id);
			if (registerContainerLayout == null) {
				break missingId;
			}

			id = R.id.resendConfirmLayout;
			LinearLayout resendConfirmLayout = ViewBindings.findChildViewById(rootView, id);
			if (resendConfirmLayout == null) {
				break missingId;
			}

			id = R.id.resendTextView;
			TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
			if (resendTextView == null) {
				break missingId;
			}

			id = R.id.resetPasswordAppBarLayout;
			AppBarLayout resetPasswordAppBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordAppBarLayout == null) {
				break missingId;
			}

			id = R.id.resetPasswordEmailEditText;
			MainEditText resetPasswordEmailEditText = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordEmailEditText == null) {
				break missingId;
			}

			id = R.id.resetPasswordToolbar;
			Toolbar resetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordToolbar == null) {
				break missingId;
			}

			id = R.id.submitButton;
			BottomAttachedButton submitButton = ViewBindings.findChildViewById(rootView, id);
			if (submitButton == null) {
				break missingId;
			}

			return new PasswordResetInputEmailBinding((LinearLayout) rootView,
					registerContainerLayout, resendConfirmLayout, resendTextView,
					resetPasswordAppBarLayout, resetPasswordEmailEditText, resetPasswordToolbar,
					submitButton);
		}
		// The message carries the full resource name, ending for example in id/submitButton if
		// that view was the missing one.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
