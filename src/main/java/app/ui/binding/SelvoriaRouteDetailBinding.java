/*
 * Binds activity_selvoria_route_detail, a ConstraintLayout root, to ten required child views. The
 * inflate overloads inflate the layout and defer to bind. bind looks up each id in order, then
 * either calls the private constructor with all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.io.startrip.ui.common.CommonActionBar;

/**
 * Holds the views of activity_selvoria_route_detail: bottom button area, action bar, app bar,
 * toolbar, ViewPager, day tab layout, header text, option and save buttons, and scroll view.
 */
public final class SelvoriaRouteDetailBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout bottomButtonLayout;

	@NonNull
	public final CommonActionBar commonActionBar;

	@NonNull
	public final AppBarLayout selvoriaRouteDetailAppbarLayout;

	@NonNull
	public final Toolbar selvoriaRouteDetailToolbar;

	/**
	 * Typed as the androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners set on
	 * this field must be the ViewPager kind.
	 */
	@NonNull
	public final ViewPager selvoriaRouteViewPager;

	@NonNull
	public final TabLayout daySelectTabLayout;

	@NonNull
	public final TextView headerTextView;

	@NonNull
	public final ImageButton optionButton;

	@NonNull
	public final MaterialButton saveButton;

	@NonNull
	public final NestedScrollView themeDetailScrollView;

	/**
	 * Only bind calls this, and the argument order in that call must follow this list.
	 */
	private SelvoriaRouteDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout bottomButtonLayout, @NonNull CommonActionBar commonActionBar,
			@NonNull AppBarLayout selvoriaRouteDetailAppbarLayout,
			@NonNull Toolbar selvoriaRouteDetailToolbar, @NonNull ViewPager selvoriaRouteViewPager,
			@NonNull TabLayout daySelectTabLayout, @NonNull TextView headerTextView,
			@NonNull ImageButton optionButton, @NonNull MaterialButton saveButton,
			@NonNull NestedScrollView themeDetailScrollView) {
		this.rootView = rootView;
		this.bottomButtonLayout = bottomButtonLayout;
		this.commonActionBar = commonActionBar;
		this.selvoriaRouteDetailAppbarLayout = selvoriaRouteDetailAppbarLayout;
		this.selvoriaRouteDetailToolbar = selvoriaRouteDetailToolbar;
		this.selvoriaRouteViewPager = selvoriaRouteViewPager;
		this.daySelectTabLayout = daySelectTabLayout;
		this.headerTextView = headerTextView;
		this.optionButton = optionButton;
		this.saveButton = saveButton;
		this.themeDetailScrollView = themeDetailScrollView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent with attach false, so the addView branch is never reached with null.
	 */
	@NonNull
	public static SelvoriaRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SelvoriaRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false is always given to the inflater so the returned view is the layout's own root,
		// which bind casts.
		View root = inflater.inflate(R.layout.activity_selvoria_route_detail, parent, false);
		// parent must be non-null here, or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Needs a root that is a ConstraintLayout with all ten ids beneath it.
	 */
	@NonNull
	public static SelvoriaRouteDetailBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			// The first null in this order ends the lookups. For example, if commonActionBar is
			// absent, bottomButtonLayout passes, id is left at R.id.commonActionBar, and that id
			// is reported.
			id = R.id.bottomButtonLayout;
			ConstraintLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
			if (bottomButtonLayout == null) {
				break missingId;
			}

			id = R.id.commonActionBar;
			CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
			if (commonActionBar == null) {
				break missingId;
			}

			id = R.id.selvoriaRouteDetailAppbarLayout;
			AppBarLayout selvoriaRouteDetailAppbarLayout = ViewBindings.findChildViewById(rootView, id);
			if (selvoriaRouteDetailAppbarLayout == null) {
				break missingId;
			}

			id = R.id.selvoriaRouteDetailToolbar;
			Toolbar selvoriaRouteDetailToolbar = ViewBindings.findChildViewById(rootView, id);
			if (selvoriaRouteDetailToolbar == null) {
				break missingId;
			}

			id = R.id.selvoriaRouteViewPager;
			ViewPager selvoriaRouteViewPager = ViewBindings.findChildViewById(rootView, id);
			if (selvoriaRouteViewPager == null) {
				break missingId;
			}

			id = R.id.daySelectTabLayout;
			TabLayout daySelectTabLayout = ViewBindings.findChildViewById(rootView, id);
			if (daySelectTabLayout == null) {
				break missingId;
			}

			id = R.id.headerTextView;
			TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
			if (headerTextView == null) {
				break missingId;
			}

			// The id is option_button in snake case while its neighbours are camelCase. The
			// constant must match the layout exactly, whatever the field is called.
			id = R.id.option_button;
			ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
			if (optionButton == null) {
				break missingId;
			}

			id = R.id.saveButton;
			MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
			if (saveButton == null) {
				break missingId;
			}

			// Found under R.id.themeDetailScrollView. As with every lookup, only the id links it
			// to the layout, not the field name.
			id = R.id.themeDetailScrollView;
			NestedScrollView themeDetailScrollView = ViewBindings.findChildViewById(rootView, id);
			if (themeDetailScrollView == null) {
				break missingId;
			}

			// Reached only after all ten lookups succeed. The cast requires a ConstraintLayout
			// root.
			return new SelvoriaRouteDetailBinding((ConstraintLayout) rootView, bottomButtonLayout,
					commonActionBar, selvoriaRouteDetailAppbarLayout, selvoriaRouteDetailToolbar,
					selvoriaRouteViewPager, daySelectTabLayout, headerTextView, optionButton,
					saveButton, themeDetailScrollView);
		}
		// The message gives the full resource name of the id that failed, for example one ending
		// in id/saveButton.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
