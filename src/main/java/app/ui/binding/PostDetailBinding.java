/*
 * Binds the activity_post_detail layout, whose root is a LinearLayout, to typed fields for its
 * children, among them a custom PostCommentEditText, a CommonActionBar and a WebView. Both inflate
 * overloads end in bind, which looks up each child by id, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the instance through the private
 * constructor. The root is exposed twice: as rootView behind getRoot and as the public rootAlias
 * field, which hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.CommonActionBar;
import com.io.startrip.ui.posts.detail.views.PostCommentEditText;

/**
 * With a private constructor and only final fields, each instance is tied to one view tree and can
 * only be produced by bind.
 */
public final class PostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostCommentEditText commentEditText;

  @NonNull
  public final LinearLayout commentsInfoLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView moreCommentsTextView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final WebView postDetailContentWebView;

  /**
   * Never looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns, just reachable as a public field.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView postTitleTextView;

  @NonNull
  public final LinearLayout previewPostsInfoLayout;

  @NonNull
  public final LinearLayout previewPostsLayout;

  @NonNull
  public final TextView previewPostsTitleTextView;

  @NonNull
  public final LinearLayout sectionHeaderLayout;

  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView viewCountTextView;

  /**
   * Parameters match the fields one to one, with rootAlias placed between postDetailContentWebView
   * and postTitleTextView; bind relies on this positional order, and since many parameters share
   * TextView or LinearLayout, a swap would still compile.
   */
  private PostDetailBinding(@NonNull LinearLayout rootView, @NonNull PostCommentEditText commentEditText,
      @NonNull LinearLayout commentsInfoLayout, @NonNull LinearLayout commentsLayout,
      @NonNull CommonActionBar commonActionBar, @NonNull TextView headerTextView,
      @NonNull TextView moreCommentsTextView, @NonNull TextView nicknameTextView,
      @NonNull WebView postDetailContentWebView, @NonNull LinearLayout rootAlias,
      @NonNull TextView postTitleTextView, @NonNull LinearLayout previewPostsInfoLayout,
      @NonNull LinearLayout previewPostsLayout, @NonNull TextView previewPostsTitleTextView,
      @NonNull LinearLayout sectionHeaderLayout, @NonNull TextView supportTextView,
      @NonNull TextView timeTextView, @NonNull TextView viewCountTextView) {
    // Values are stored without checks because bind only calls this after every lookup succeeded.
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentsInfoLayout = commentsInfoLayout;
    this.commentsLayout = commentsLayout;
    this.commonActionBar = commonActionBar;
    this.headerTextView = headerTextView;
    this.moreCommentsTextView = moreCommentsTextView;
    this.nicknameTextView = nicknameTextView;
    this.postDetailContentWebView = postDetailContentWebView;
    this.rootAlias = rootAlias;
    this.postTitleTextView = postTitleTextView;
    this.previewPostsInfoLayout = previewPostsInfoLayout;
    this.previewPostsLayout = previewPostsLayout;
    this.previewPostsTitleTextView = previewPostsTitleTextView;
    this.sectionHeaderLayout = sectionHeaderLayout;
    this.supportTextView = supportTextView;
    this.timeTextView = timeTextView;
    this.viewCountTextView = viewCountTextView;
  }

  /**
   * Returns the root as a LinearLayout; it is identical to rootAlias.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root is returned
   * detached.
   */
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is never handed to the inflater, so
    // root is always the layout's own root and bind can cast it.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set right before each lookup, so after any break it names the first missing view in
    // this order; with both commentsLayout and timeTextView absent, the message names
    // commentsLayout.
    missingId: {
      id = R.id.commentEditText;
      PostCommentEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentsInfoLayout;
      LinearLayout commentsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsInfoLayout == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.moreCommentsTextView;
      TextView moreCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.postDetailContentWebView;
      // The WebView is found like any other child; no WebView settings are applied here.
      WebView postDetailContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailContentWebView == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the first eight lookups pass and before the remaining ids are
      // checked; a view missing among the first eight is still reported by name first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.postTitleTextView;
      TextView postTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTextView == null) {
        break missingId;
      }

      id = R.id.previewPostsInfoLayout;
      LinearLayout previewPostsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewPostsInfoLayout == null) {
        break missingId;
      }

      id = R.id.previewPostsLayout;
      LinearLayout previewPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewPostsLayout == null) {
        break missingId;
      }

      id = R.id.previewPostsTitleTextView;
      TextView previewPostsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewPostsTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderLayout;
      LinearLayout sectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // Casting the same rootView again repeats the rootAlias cast, which has already succeeded by
      // this point.
      return new PostDetailBinding((LinearLayout) rootView, commentEditText, commentsInfoLayout,
          commentsLayout, commonActionBar, headerTextView, moreCommentsTextView, nicknameTextView,
          postDetailContentWebView, rootAlias, postTitleTextView, previewPostsInfoLayout,
          previewPostsLayout, previewPostsTitleTextView, sectionHeaderLayout, supportTextView,
          timeTextView, viewCountTextView);
    }
    // Resolves the id left from the failed lookup to its full resource name, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
