package app.post.comment2;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import com.io.startrip.ui.posts.detail.views.PostCommentEditText;

import app.ui.state.i_2;

import x6.e_2;

/**
 * Applies the styleable attributes of a {@link PostCommentEditText}.
 */
public final class CommentEditBinder extends i_2<PostCommentEditText, PostCommentEditText> {
    /**
     * The view is handed to d.a_2 with g(), then c(targets) runs last.
     */
    @Override
    protected void d(y6.f_2 targets) {
        final i_2<e_2, ViewGroup> target = new d.a_2(i());

        target.l(g());


        target.c(targets);
    }

    @Override
    protected void j(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();

        // Each payload key applies only when present: 1 sets the hint, 2 the content text, 0 the
        // input type, read with i rather than m.
        if (payloads.n(1)) {
            h().setHintText(payloads.m(1));
        }

        if (payloads.n(2)) {
            h().setContentText(payloads.m(2));
        }

        if (payloads.n(0)) {
            h().setInputType(payloads.i(0));
        }
    }

    @Override
    protected void k(y6.f_2 targets, z6.e_2 payloads) {
        i().getContext().getResources();
    }

    public CommentEditBinder(PostCommentEditText view) {
        super(view);
    }

    @Override
    protected int[] e() {
        return StyleableAttrs.postCommentEditText;
    }
}
