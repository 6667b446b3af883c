package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;

/**
 * Holds the views of the activity detail screen. Only bind is offered, so the caller must pass a
 * root that is already inflated.
 */
public final class LayoutActivityDetailBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final MapView activityDetailMapView;

	@NonNull
	public final LinearLayout activityDetailPhoneLayout;

	@NonNull
	public final TextView activityDetailPhoneNumberTextView;

	@NonNull
	public final LinearLayout activityDetailTimeLayout;

	@NonNull
	public final TextView addressTextView;

	@NonNull
	public final TextView copyAddressTextView;

	@NonNull
	public final ImageView dividerImageView;

	@NonNull
	public final TextView locationHeaderTextView;

	@NonNull
	public final LinearLayout mainContentLayout;

	@NonNull
	public final TextView parkingAvailableTextView;

	@NonNull
	public final TextView workTimeTextView;

	/**
	 * All twelve views are stored as given, with no checks. bind calls this only after every
	 * lookup has succeeded.
	 */
	private LayoutActivityDetailBinding(@NonNull LinearLayout rootView,
			@NonNull MapView activityDetailMapView,
			@NonNull LinearLayout activityDetailPhoneLayout,
			@NonNull TextView activityDetailPhoneNumberTextView,
			@NonNull LinearLayout activityDetailTimeLayout, @NonNull TextView addressTextView,
			@NonNull TextView copyAddressTextView, @NonNull ImageView dividerImageView,
			@NonNull TextView locationHeaderTextView, @NonNull LinearLayout mainContentLayout,
			@NonNull TextView parkingAvailableTextView, @NonNull TextView workTimeTextView) {
		this.rootView = rootView;
		this.activityDetailMapView = activityDetailMapView;
		this.activityDetailPhoneLayout = activityDetailPhoneLayout;
		this.activityDetailPhoneNumberTextView = activityDetailPhoneNumberTextView;
		this.activityDetailTimeLayout = activityDetailTimeLayout;
		this.addressTextView = addressTextView;
		this.copyAddressTextView = copyAddressTextView;
		this.dividerImageView = dividerImageView;
		this.locationHeaderTextView = locationHeaderTextView;
		this.mainContentLayout = mainContentLayout;
		this.parkingAvailableTextView = parkingAvailableTextView;
		this.workTimeTextView = workTimeTextView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Checks the required children in the order written and stops at the first one missing. Only
	 * that view's id appears in the error.
	 */
	@NonNull
	public static LayoutActivityDetailBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			id = R.id.activityDetailMapView;
			MapView activityDetailMapView = ViewBindings.findChildViewById(rootView, id);
			if (activityDetailMapView == null) {
				break missingId;
			}

			id = R.id.activityDetailPhoneLayout;
			LinearLayout activityDetailPhoneLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityDetailPhoneLayout == null) {
				break missingId;
			}

			id = R.id.activityDetailPhoneNumberTextView;
			TextView activityDetailPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
			if (activityDetailPhoneNumberTextView == null) {
				break missingId;
			}

			id = R.id.activityDetailTimeLayout;
			LinearLayout activityDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityDetailTimeLayout == null) {
				break missingId;
			}

			id = R.id.addressTextView;
			TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
			if (addressTextView == null) {
				break missingId;
			}

			id = R.id.copyAddressTextView;
			TextView copyAddressTextView = ViewBindings.findChildViewById(rootView, id);
			if (copyAddressTextView == null) {
				break missingId;
			}

			id = R.id.dividerImageView;
			ImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
			if (dividerImageView == null) {
				break missingId;
			}

			id = R.id.locationHeaderTextView;
			TextView locationHeaderTextView = ViewBindings.findChildViewById(rootView, id);
			if (locationHeaderTextView == null) {
				break missingId;
			}

			// mainContentLayout is the root itself, not a child, so it is taken by a cast instead
			// of a lookup and id is not updated. It is the same object that getRoot returns. A
			// root of another type throws ClassCastException here, before parkingAvailableTextView
			// and workTimeTextView are checked.
			LinearLayout mainContentLayout = (LinearLayout) rootView;

			id = R.id.parkingAvailableTextView;
			TextView parkingAvailableTextView = ViewBindings.findChildViewById(rootView, id);
			if (parkingAvailableTextView == null) {
				break missingId;
			}

			id = R.id.workTimeTextView;
			TextView workTimeTextView = ViewBindings.findChildViewById(rootView, id);
			if (workTimeTextView == null) {
				break missingId;
			}

			return new LayoutActivityDetailBinding((LinearLayout) rootView,
					activityDetailMapView, activityDetailPhoneLayout,
					activityDetailPhoneNumberTextView, activityDetailTimeLayout, addressTextView,
					copyAddressTextView, dividerImageView, locationHeaderTextView, mainContentLayout,
					parkingAvailableTextView, workTimeTextView);
		}
		// id is the last value assigned before the break, which is the missing view's id. The root
		// cast never changes it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
