/*
 * Binds activity_theme_places_map, a ConstraintLayout root, to its back-button area, two map
 * buttons, a MapView and an included place item wrapped in ThumbnailItemBinding. inflate inflates
 * the layout and calls bind. bind checks the five ids in order and throws naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;
import com.io.startrip.ui.common.button.MapButton;

public final class ThemePlacesMapBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LinearLayout backButtonLayout;

	@NonNull
	public final MapButton copyAddressButton;

	@NonNull
	public final MapButton myLocationButton;

	/**
	 * A nested binding, not a view, built from the view found under the id place_item_view. The
	 * field name does not follow the id.
	 */
	@NonNull
	public final ThumbnailItemBinding placeItemBinding;

	/**
	 * The binding only stores the Google Maps MapView. As with any MapView, the host must still
	 * forward lifecycle calls to it before it shows a map.
	 */
	@NonNull
	public final MapView themePlacesMapView;

	private ThemePlacesMapBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
			@NonNull MapButton myLocationButton, @NonNull ThumbnailItemBinding placeItemBinding,
			@NonNull MapView themePlacesMapView) {
		this.rootView = rootView;
		this.backButtonLayout = backButtonLayout;
		this.copyAddressButton = copyAddressButton;
		this.myLocationButton = myLocationButton;
		this.placeItemBinding = placeItemBinding;
		this.themePlacesMapView = themePlacesMapView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ThemePlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ThemePlacesMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the returned view as the layout's own root for bind. Attaching is done below
		// and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_theme_places_map, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ThemePlacesMapBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			id = R.id.backButtonLayout;
			LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
			if (backButtonLayout == null) {
				break missingId;
			}

			id = R.id.copyAddressButton;
			MapButton copyAddressButton = ViewBindings.findChildViewById(rootView, id);
			if (copyAddressButton == null) {
				break missingId;
			}

			id = R.id.myLocationButton;
			MapButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
			if (myLocationButton == null) {
				break missingId;
			}

			// Looked up as a plain View, since only the nested binding is stored.
			id = R.id.place_item_view;
			View place_item_view = ViewBindings.findChildViewById(rootView, id);
			if (place_item_view == null) {
				break missingId;
			}
			// Created only after the null check, so ThumbnailItemBinding.bind never receives null.
			ThumbnailItemBinding placeItemBinding = ThumbnailItemBinding.bind(place_item_view);

			id = R.id.themePlacesMapView;
			MapView themePlacesMapView = ViewBindings.findChildViewById(rootView, id);
			if (themePlacesMapView == null) {
				break missingId;
			}

			// The root cast comes after every child lookup, so a missing child is reported before
			// a wrong root type.
			return new ThemePlacesMapBinding((ConstraintLayout) rootView, backButtonLayout,
					copyAddressButton, myLocationButton, placeItemBinding, themePlacesMapView);
		}
		// The message names the full resource name of the last id tried, which is the missing one.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
