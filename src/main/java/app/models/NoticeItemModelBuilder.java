/*
 * Chainable setters for a notice row's id, notice, listener and locale; NoticeItemEpoxyModel
 * implements each one and returns itself.
 */
package app.models;

import com.io.startrip.users.ui.notices.Notice;

import java.util.Locale;

public interface NoticeItemModelBuilder {

    NoticeItemModelBuilder notice(Notice notice);

    NoticeItemModelBuilder id(CharSequence id);

    NoticeItemModelBuilder listener(NoticeItemModel.NoticeListener listener);

    NoticeItemModelBuilder locale(Locale locale);
}
