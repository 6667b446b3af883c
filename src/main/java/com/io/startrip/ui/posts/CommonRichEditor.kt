package com.io.startrip.ui.posts

import android.content.Context
import android.util.AttributeSet
import jp.wasabeef.richeditor.RichEditor

/**
 * The post editor: a RichEditor that can also take ready-made markup, such as the place or
 * selvoria component that UploadPostActivity inserts.
 */
class CommonRichEditor(context: Context, attrs: AttributeSet?) : RichEditor(context, attrs) {

    fun insertHtml(html: String) {
        insert(html)
    }
}
