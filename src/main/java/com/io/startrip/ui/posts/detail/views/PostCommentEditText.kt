/*
 * Wraps an inflated edit text in a bordered container and manages an optional "@name" reply prefix
 * at its start. setReplyTarget writes the prefix in bold colour and sets the edit text's
 * unaccessableRange so the cursor cannot enter it; the text getter strips the prefix again while a
 * reply user id is set. One text watcher drops the whole reply state when a deletion reaches the
 * space after the prefix. A second watcher swaps the container background between default and
 * focused drawables depending on whether any text is left.
 */
package com.io.startrip.ui.posts.detail.views

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.celpin.io.Celpin.R

import android.view.ViewGroupStyleApplier

import app.ui.binding.PostCommentEditTextBinding

import logging.Logger

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier

import ui.binding.applyPostCommentAttributes
import ui.binding.setBackgroundRes

import com.airbnb.paris.proxies.ViewGroupProxy

import java.util.UUID

class PostCommentEditText(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: PostCommentEditTextBinding
    private var replyPrefix: String = ""
    private var replyUserId: String? = null
    var commentId: UUID? = null
        private set

    init {
        initViews(attrs)
    }

    fun getReplyUserId(): String? {
        return replyUserId
    }

    private fun initViews(attrs: AttributeSet) {
        binding = PostCommentEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        applyPostCommentAttributes(attrs)

        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // With prefix "@ann" the locked range is 5, so a backspace at the first allowed
                // cursor position removes the space at index 4 and arrives here as start 4, count
                // 1, after 0. The start == 0 test keeps an empty prefix from matching every edit
                // at offset 0.
                if (charSequence == null || start == 0 || start != replyPrefix.length) {
                    return
                }

                // Deleting into the reply prefix clears the whole reply target
                if (after < count) {
                    // Clearing the text fires the watchers again; that nested call starts at 0 and
                    // returns early, before the prefix fields below are reset.
                    binding.contentEditText.setText("")
                    binding.contentEditText.unaccessableRange = 0
                    replyPrefix = ""
                    replyUserId = null
                    Logger.log("start: $start, after: $after, count: $count, $charSequence")
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field gets the default border and any text gets the focused border,
                // whatever the actual focus.
                if (charSequence.isNullOrEmpty()) {
                    val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> =
                        ViewGroupStyleApplier(binding.editTextContainer)
                    val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
                    styleBuilder.setBackgroundRes(R.drawable.bg_main_edit_text_bordered_default)
                    styleApplier.apply(styleBuilder.build())
                } else {
                    val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> =
                        ViewGroupStyleApplier(binding.editTextContainer)
                    val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
                    styleBuilder.setBackgroundRes(R.drawable.bg_main_edit_text_bordered_focused)
                    styleApplier.apply(styleBuilder.build())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    fun setPlainText(content: String = "") {
        replyPrefix = ""
        // Locks the whole given content so the preset text stays uneditable, and the cursor sits
        // after it; with the default empty string nothing is locked.
        binding.contentEditText.unaccessableRange = content.length
        binding.contentEditText.setText(content)
        binding.contentEditText.setSelection(content.length)
    }

    val text: String get() {
        var rawValue = binding.contentEditText.text?.toString() ?: ""
        val replyPrefixWithFollowingSpace = "$replyPrefix "

        // Turns "@ann hello" into "hello", but only while a non-blank reply user id is set.
        if (rawValue.startsWith(replyPrefixWithFollowingSpace) && !replyUserId.isNullOrBlank()) {
            rawValue = rawValue.removePrefix("$replyPrefix ")
        }
        return rawValue
    }

    fun setReplyTarget(userName: String, userId: String?, content: String = "") {
        binding.contentEditText.requestFocus()
        // A blank name falls back to plain content, locked as setPlainText does, and the user id
        // is stored either way. Prefix and content are HTML-escaped before Html.fromHtml, so
        // characters such as < or & in them appear literally.
        if (!userName.isBlank()) {
            replyPrefix = "@$userName"
            binding.contentEditText.setText(Html.fromHtml("<span style=\"color:#e900a3;\"><strong>${TextUtils.htmlEncode(replyPrefix)}</strong></span> ${TextUtils.htmlEncode(content)}"))

            // The extra 1 also locks the space after the prefix: "@ann" gives 5.
            binding.contentEditText.unaccessableRange = replyPrefix.length + 1
            binding.contentEditText.setSelection(binding.contentEditText.text.toString().length)
        } else {
            setPlainText(content)
        }

        replyUserId = userId
    }

    fun updateCommentId(commentId: UUID? = null) {
        this.commentId = commentId
    }

    fun setAttachedButtonOnClickListener(onClickListener: View.OnClickListener) {
        binding.attachedButton.setOnClickListener(onClickListener)
    }

    fun setContentText(contentText: CharSequence) {
        binding.contentEditText.setText(contentText)
    }

    fun setHintText(hintText: CharSequence) {
        binding.contentEditText.hint = hintText
    }

    fun setInputType(inputType: Int) {
        binding.contentEditText.inputType = inputType
    }

    fun setText(value: String) {
        binding.contentEditText.setText(value)
    }
}
