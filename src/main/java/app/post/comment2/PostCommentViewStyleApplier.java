package app.post.comment2;

import android.view.ViewGroup;

import android.view.ViewGroupStyleApplier;
import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Applies the styleable attributes of a {@link PostCommentView}.
 */
public final class PostCommentViewStyleApplier extends StyleApplier<PostCommentView, PostCommentView> {
    @Override
    protected void applyParent(Style targets) {
        final StyleApplier<ViewGroupProxy, ViewGroup> target = new ViewGroupStyleApplier(getView());

        target.setDebugListener(getDebugListener());


        target.apply(targets);
    }

    /**
     * Neither processAttributes nor processStyleableFields reads any payload key, so no styleable value reaches the view through this
     * binder.
     */
    @Override
    protected void processAttributes(Style targets, TypedArrayWrapper payloads) {
        getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style targets, TypedArrayWrapper payloads) {
        getView().getContext().getResources();
    }

    public PostCommentViewStyleApplier(PostCommentView view) {
        super(view);
    }

    /**
     * The array is R.styleable.postCommentView, matching the view type rather than the class
     * name.
     */
    @Override
    protected int[] attributes() {
        return R.styleable.postCommentView;
    }
}
