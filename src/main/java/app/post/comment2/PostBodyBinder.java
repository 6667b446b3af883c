package app.post.comment2;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.ui.state.i_2;

import x6.e_2;

/**
 * Applies the styleable attributes of a {@link PostItemView}.
 */
public final class PostBodyBinder extends i_2<PostItemView, PostItemView> {
    @Override
    protected void d(y6.f_2 targets) {
        final i_2<e_2, ViewGroup> target = new d.a_2(i());

        target.l(g());

        target.c(targets);
    }

    /**
     * Neither j nor k reads any payload key, so no styleable value reaches the view here.
     */
    @Override
    protected void j(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();
    }

    @Override
    protected void k(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();
    }

    public PostBodyBinder(PostItemView view) {
        super(view);
    }

    @Override
    protected int[] e() {
        return StyleableAttrs.postItemView;
    }
}
