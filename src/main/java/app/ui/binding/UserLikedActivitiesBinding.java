/*
 * Binds fragment_user_liked_activities, whose root view is itself the EpoxyRecyclerView. There are
 * no child lookups: bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class UserLikedActivitiesBinding implements ViewBinding {
	@NonNull
	private final EpoxyRecyclerView rootView;

	/**
	 * The same object as rootView, so getRoot and this field return the one inflated view.
	 */
	@NonNull
	public final EpoxyRecyclerView recyclerView;

	private UserLikedActivitiesBinding(@NonNull EpoxyRecyclerView rootView,
			@NonNull EpoxyRecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public EpoxyRecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static UserLikedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_user_liked_activities, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static UserLikedActivitiesBinding bind(@NonNull View rootView) {
		// Casting null succeeds in Java, so without this check a null root would produce a binding
		// with null fields. The check fails at once with a NullPointerException instead.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not an EpoxyRecyclerView.
		EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

		return new UserLikedActivitiesBinding((EpoxyRecyclerView) rootView, recyclerView);
	}
}
