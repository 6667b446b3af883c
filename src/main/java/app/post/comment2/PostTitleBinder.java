package app.post.comment2;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.ui.state.i_2;

import x6.e_2;

/**
 * Applies the styleable attributes of a {@link PostCommentView}.
 */
public final class PostTitleBinder extends i_2<PostCommentView, PostCommentView> {
    @Override
    protected void d(y6.f_2 targets) {
        final i_2<e_2, ViewGroup> target = new d.a_2(i());

        target.l(g());


        target.c(targets);
    }

    /**
     * Neither j nor k reads any payload key, so no styleable value reaches the view through this
     * binder.
     */
    @Override
    protected void j(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();
    }

    @Override
    protected void k(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();
    }

    public PostTitleBinder(PostCommentView view) {
        super(view);
    }

    /**
     * The array is StyleableAttrs.postCommentView, matching the view type rather than the class
     * name.
     */
    @Override
    protected int[] e() {
        return StyleableAttrs.postCommentView;
    }
}
