/*
 * Binds a header view holding a text view and a large write button. It offers only bind and no
 * inflate, so the caller must inflate the layout itself and pass its root, which must be a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.LargeFilledButton;

public final class ReviewWriteHeaderBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView headerTextView;

	@NonNull
	public final LargeFilledButton reviewWriteButton;

	private ReviewWriteHeaderBinding(@NonNull LinearLayout rootView,
			@NonNull TextView headerTextView, @NonNull LargeFilledButton reviewWriteButton) {
		this.rootView = rootView;
		this.headerTextView = headerTextView;
		this.reviewWriteButton = reviewWriteButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ReviewWriteHeaderBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			// headerTextView is checked first, so if both views are missing the error names
			// headerTextView and reviewWriteButton is never looked up.
			id = R.id.headerTextView;
			TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
			if (headerTextView == null) {
				break missingId;
			}

			id = R.id.reviewWriteButton;
			LargeFilledButton reviewWriteButton = ViewBindings.findChildViewById(rootView, id);
			if (reviewWriteButton == null) {
				break missingId;
			}

			// The root cast happens only after both children were found, so a missing child is
			// reported before a wrong root type.
			return new ReviewWriteHeaderBinding((LinearLayout) rootView, headerTextView,
					reviewWriteButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
