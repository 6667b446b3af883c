package app.post.comment2;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.celpin.io.Celpin.R;

import com.io.startrip.ui.posts.detail.views.PostCommentEditText;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

/**
 * Applies the styleable attributes of a {@link PostCommentEditText}.
 */
public final class PostCommentEditTextStyleApplier extends StyleApplier<PostCommentEditText, PostCommentEditText> {
    /**
     * The view is handed to ViewGroupStyleApplier with getDebugListener(), then
     * apply(targets) runs last.
     */
    @Override
    protected void applyParent(Style targets) {
        final StyleApplier<ViewGroupProxy, ViewGroup> target = new ViewGroupStyleApplier(getView());

        target.setDebugListener(getDebugListener());


        target.apply(targets);
    }

    @Override
    protected void processAttributes(Style targets, TypedArrayWrapper payloads) {
        getView().getContext().getResources();

        // Each payload key applies only when present: 1 sets the hint, 2 the content text, 0 the
        // input type, read with getInt rather than getText.
        if (payloads.hasValue(1)) {
            getProxy().setHintText(payloads.getText(1));
        }

        if (payloads.hasValue(2)) {
            getProxy().setContentText(payloads.getText(2));
        }

        if (payloads.hasValue(0)) {
            getProxy().setInputType(payloads.getInt(0));
        }
    }

    @Override
    protected void processStyleableFields(Style targets, TypedArrayWrapper payloads) {
        getView().getContext().getResources();
    }

    public PostCommentEditTextStyleApplier(PostCommentEditText view) {
        super(view);
    }

    @Override
    protected int[] attributes() {
        return R.styleable.postCommentEditText;
    }
}
