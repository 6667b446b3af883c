/*
 * Binds the activity_permission_check layout, a LinearLayout root with one required confirm
 * button. inflate inflates the layout and bind looks the button up, throwing with its resource
 * name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;

public final class PermissionCheckBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final BottomAttachedButton permissionCheckConfirmButton;

	private PermissionCheckBinding(@NonNull LinearLayout rootView,
			@NonNull BottomAttachedButton permissionCheckConfirmButton) {
		this.rootView = rootView;
		this.permissionCheckConfirmButton = permissionCheckConfirmButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach false so the returned view is the layout root that bind casts.
		// Attaching, if asked for, is done by addView and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_permission_check, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PermissionCheckBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			id = R.id.permissionCheckConfirmButton;
			BottomAttachedButton permissionCheckConfirmButton = ViewBindings.findChildViewById(rootView, id);
			if (permissionCheckConfirmButton == null) {
				break missingId;
			}

			// Reached only when the button was found. The cast requires the root to be a
			// LinearLayout.
			return new PermissionCheckBinding((LinearLayout) rootView,
					permissionCheckConfirmButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
