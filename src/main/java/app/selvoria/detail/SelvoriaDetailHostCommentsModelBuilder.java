/*
 * Chainable setters for the host-comment row, each returning the builder so calls can come in any
 * order. selvoriaHostComment is implemented through the model's setComment rather than a
 * same-named field.
 */
package app.selvoria.detail;

import java.util.Locale;

import app.util.BinaryFlag;

import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem;

public interface SelvoriaDetailHostCommentsModelBuilder
{
    SelvoriaDetailHostCommentsModelBuilder id(java.lang.CharSequence s);
    SelvoriaDetailHostCommentsModelBuilder currentLocale(Locale currentLocale);
    SelvoriaDetailHostCommentsModelBuilder hostCommentOptionsListener(SelvoriaHostCommentModel.HostCommentOptionsListener hostCommentOptionsListener);
    SelvoriaDetailHostCommentsModelBuilder whetherHost(BinaryFlag whetherHost);
    SelvoriaDetailHostCommentsModelBuilder selvoriaHostComment(SelvoriaHostCommentItem selvoriaHostComment);
}
