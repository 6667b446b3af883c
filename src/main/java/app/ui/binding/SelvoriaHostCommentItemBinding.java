/*
 * Turns one inflated host comment item into an object holding fourteen required child views. The
 * only inflate overload takes a parent and an attach flag, inflates the layout and passes the root
 * to bind. bind checks each id in turn, casts the root to LinearLayout and throws naming the first
 * missing id. Nothing is optional: an item layout without, say, the third play-button image fails
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

/**
 * Holds the views of view_selvoria_host_comment_item. There are three comment image views, each
 * paired by number with a play-button image view, plus the user image, name, date, text and option
 * views.
 */
public final class SelvoriaHostCommentItemBinding implements ViewBinding {
	/**
	 * Private and reached through getRoot. bind casts the root it receives to LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * commentImageBottomRightLayout (a ConstraintLayout) and commentsImageRightLayout (a
	 * LinearLayout) have near-identical names but different types and ids. Each type in bind must
	 * agree with the view under that id.
	 */
	@NonNull
	public final ConstraintLayout commentImageBottomRightLayout;

	@NonNull
	public final ImageView commentImageView1;

	@NonNull
	public final ImageView commentImageView2;

	@NonNull
	public final ImageView commentImageView3;

	@NonNull
	public final CardView commentImagesCardView;

	@NonNull
	public final ImageView commentPlayButtonImageView1;

	@NonNull
	public final ImageView commentPlayButtonImageView2;

	@NonNull
	public final ImageView commentPlayButtonImageView3;

	@NonNull
	public final TextView commentTextView;

	@NonNull
	public final LinearLayout commentsImageRightLayout;

	@NonNull
	public final ImageView optionImageView;

	@NonNull
	public final TextView reviewDateTextView;

	@NonNull
	public final ImageView userImageView;

	@NonNull
	public final TextView userNameTextView;

	/**
	 * Eight ImageView parameters sit in this list, so any reordering of the call in bind still
	 * compiles and assigns images to the wrong fields.
	 */
	private SelvoriaHostCommentItemBinding(@NonNull LinearLayout rootView,
			@NonNull ConstraintLayout commentImageBottomRightLayout,
			@NonNull ImageView commentImageView1, @NonNull ImageView commentImageView2,
			@NonNull ImageView commentImageView3, @NonNull CardView commentImagesCardView,
			@NonNull ImageView commentPlayButtonImageView1,
			@NonNull ImageView commentPlayButtonImageView2,
			@NonNull ImageView commentPlayButtonImageView3, @NonNull TextView commentTextView,
			@NonNull LinearLayout commentsImageRightLayout, @NonNull ImageView optionImageView,
			@NonNull TextView reviewDateTextView, @NonNull ImageView userImageView,
			@NonNull TextView userNameTextView) {
		this.rootView = rootView;
		this.commentImageBottomRightLayout = commentImageBottomRightLayout;
		this.commentImageView1 = commentImageView1;
		this.commentImageView2 = commentImageView2;
		this.commentImageView3 = commentImageView3;
		this.commentImagesCardView = commentImagesCardView;
		this.commentPlayButtonImageView1 = commentPlayButtonImageView1;
		this.commentPlayButtonImageView2 = commentPlayButtonImageView2;
		this.commentPlayButtonImageView3 = commentPlayButtonImageView3;
		this.commentTextView = commentTextView;
		this.commentsImageRightLayout = commentsImageRightLayout;
		this.optionImageView = optionImageView;
		this.reviewDateTextView = reviewDateTextView;
		this.userImageView = userImageView;
		this.userNameTextView = userNameTextView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * This is the only inflate overload, so callers always pass parent and attachToParent, and
	 * parent must be non-null when attachToParent is true. Inflating with attach false keeps root
	 * equal to the item's own LinearLayout for bind.
	 */
	@NonNull
	public static SelvoriaHostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.view_selvoria_host_comment_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SelvoriaHostCommentItemBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view so the error can name the missing one.
		int id;
		missingId: {
			id = R.id.commentImageBottomRightLayout;
			// Each lookup assigns straight to its declared type. If the view under this id is not
			// a ConstraintLayout, the assignment throws ClassCastException rather than yielding
			// null, so the missing-id path does not cover a wrong type.
			ConstraintLayout commentImageBottomRightLayout = ViewBindings.findChildViewById(rootView, id);
			if (commentImageBottomRightLayout == null) {
				break missingId;
			}

			// The three image views, and further down the three play-button views, are looked up
			// one by one, so a layout with fewer than three of either fails at the first absent
			// one.
			id = R.id.commentImageView1;
			ImageView commentImageView1 = ViewBindings.findChildViewById(rootView, id);
			if (commentImageView1 == null) {
				break missingId;
			}

			id = R.id.commentImageView2;
			ImageView commentImageView2 = ViewBindings.findChildViewById(rootView, id);
			if (commentImageView2 == null) {
				break missingId;
			}

			id = R.id.commentImageView3;
			ImageView commentImageView3 = ViewBindings.findChildViewById(rootView, id);
			if (commentImageView3 == null) {
				break missingId;
			}

			id = R.id.commentImagesCardView;
			CardView commentImagesCardView = ViewBindings.findChildViewById(rootView, id);
			if (commentImagesCardView == null) {
				break missingId;
			}

			id = R.id.commentPlayButtonImageView1;
			ImageView commentPlayButtonImageView1 = ViewBindings.findChildViewById(rootView, id);
			if (commentPlayButtonImageView1 == null) {
				break missingId;
			}

			id = R.id.commentPlayButtonImageView2;
			ImageView commentPlayButtonImageView2 = ViewBindings.findChildViewById(rootView, id);
			if (commentPlayButtonImageView2 == null) {
				break missingId;
			}

			id = R.id.commentPlayButtonImageView3;
			ImageView commentPlayButtonImageView3 = ViewBindings.findChildViewById(rootView, id);
			if (commentPlayButtonImageView3 == null) {
				break missingId;
			}

			id = R.id.commentTextView;
			TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
			if (commentTextView == null) {
				break missingId;
			}

			id = R.id.commentsImageRightLayout;
			LinearLayout commentsImageRightLayout = ViewBindings.findChildViewById(rootView, id);
			if (commentsImageRightLayout == null) {
				break missingId;
			}

			id = R.id.optionImageView;
			ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
			if (optionImageView == null) {
				break missingId;
			}

			id = R.id.reviewDateTextView;
			TextView reviewDateTextView = ViewBindings.findChildViewById(rootView, id);
			if (reviewDateTextView == null) {
				break missingId;
			}

			id = R.id.userImageView;
			ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
			if (userImageView == null) {
				break missingId;
			}

			id = R.id.userNameTextView;
			TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
			if (userNameTextView == null) {
				break missingId;
			}

			// Arguments follow the constructor's parameter order exactly. The root is cast last,
			// after all fourteen lookups.
			return new SelvoriaHostCommentItemBinding((LinearLayout) rootView,
					commentImageBottomRightLayout, commentImageView1, commentImageView2,
					commentImageView3, commentImagesCardView, commentPlayButtonImageView1,
					commentPlayButtonImageView2, commentPlayButtonImageView3, commentTextView,
					commentsImageRightLayout, optionImageView, reviewDateTextView, userImageView,
					userNameTextView);
		}
		// For example, with only userNameTextView absent, every earlier lookup passes, id ends as
		// R.id.userNameTextView and the message names that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
