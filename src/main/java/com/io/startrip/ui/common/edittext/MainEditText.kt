/*
 * Wraps a TextInputEditText in a LinearLayout, together with a title area, an attachable button
 * and a status icon with text. Every edit passes through a TextWatcher that swaps the container
 * background, hands the text to the current validator and then to the textChange callback.
 * Validators built by setNormalValidator or setSuspendValidator wait 600 ms, run the caller's
 * check in the given coroutine scope and pass the result to updateStatus, which stores it in valid
 * and shows validText or errorText. A regex InputFilter, which setInputRegex can replace, limits
 * what can be typed or pasted.
 */
package com.io.startrip.ui.common.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.MainEditTextBinding
import com.celpin.io.Celpin.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import android.view.ViewGroupStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.ImageViewProxy
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.proxies.ViewGroupProxy
import timber.log.Timber
import ui.binding.applyMainEditTextAttributes
import ui.binding.setBackgroundRes
import ui.binding.setEditTextStyle
import ui.binding.setSrcRes
import ui.binding.setText
import ui.binding.setTextColorRes

/**
 * MainEditText
 * - 공통 EditText 위젯
 * - TextWatcher 기반 텍스트 이벤트 처리
 * - Validation 유틸(Normal / Suspend) 제공
 */
class MainEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Reset to false on every text change and set only by updateStatus, so it reports a finished
     * check of the current text; with a plain setValidator callback it stays false after any edit.
     */
    private var valid = false
    private var textChange: ((String) -> Unit)? = null
    /**
     * Called with the full text on every change, including when the field becomes empty.
     */
    private var validator: ((String) -> Unit)? = null
    private lateinit var binding: MainEditTextBinding

    /**
     * Both texts are read when a check finishes, so setting them before the first edit is enough;
     * changing them later takes effect at the next result.
     */
    private var validText: String = ""
    private var errorText: String = ""

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet) {
        // Inflated and attached to this layout first, because the attribute, filter and watcher
        // steps below all reach views through binding.
        binding = MainEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        this.applyMainEditTextAttributes(attrs)
        applyDefaultFilter()
        binding.contentEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing validity before anything else means isValid returns false while a
                // delayed check for this text is still pending.
                valid = false
                // The background follows content rather than focus: empty text gets the default
                // border and any other text gets the focused one.
                if(s.isNullOrEmpty()){
                    val containerApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.editTextContainer)
                    val containerBuilder = ExtendableStyleBuilder<ViewGroup>()
                    containerBuilder.setBackgroundRes(R.drawable.bg_main_edit_text_bordered_default)
                    containerApplier.apply(containerBuilder.build())
                }else{
                    val containerApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.editTextContainer)
                    val containerBuilder = ExtendableStyleBuilder<ViewGroup>()
                    containerBuilder.setBackgroundRes(R.drawable.bg_main_edit_text_bordered_focused)
                    containerApplier.apply(containerBuilder.build())
                }
                // Empty text also reaches the validator, so a pending check reads the current
                // text rather than the last non-empty value.
                if(s != null) {
                    validator?.let {
                        Timber.d(s.toString())
                        it.invoke(s.toString())
                    }
                }
                // Runs after the validator, so a callback that reads isValid here still sees false
                // for this change.
                textChange?.invoke(checkNotNull(s).toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getContentEditText(): TextInputEditText {
        return binding.contentEditText
    }

    fun getHint(): String{
        return binding.contentEditText.hint?.toString() ?: ""
    }

    fun getHintColor(): Int{
        return binding.contentEditText.currentHintTextColor
    }

    fun getText(): String{
        return binding.contentEditText.text?.toString() ?: ""
    }

    fun getTextChange(): ((String) -> (Unit))? = textChange

    fun getValidator(): ((String)->Unit)?{
        return validator
    }

    fun isValid(): Boolean{
        return valid
    }

    /**
     * Replaces any earlier validator; a job already launched by the old one still runs and still
     * calls updateStatus when it ends.
     */
    fun setNormalValidator(
        scope: CoroutineScope,
        logic: (String) -> Boolean
    ) {
        // The returned closure keeps its own job and last text, so each call to this method starts
        // with no pending check.
        validator = normalValidator(
            delayMillis = 600,
            scope = scope,
            logic = logic,
            onResult = { isValid ->
                updateStatus(isValid)
            }
        )
    }

    /**
     * Same flow as setNormalValidator, but logic may suspend, for example for a network lookup;
     * the scope should dispatch to the main thread because the result updates views.
     */
    fun setSuspendValidator(
        scope: CoroutineScope,
        logic: suspend (String) -> Boolean
    ) {
        validator = suspendValidator(
            delayMillis = 600,
            scope = scope,
            logic = logic,
            onResult = { isValid ->
                updateStatus(isValid)
            }
        )
    }

    fun setAttachedButtonOnClickListener(onClickListener: OnClickListener){
        binding.attachedButton.setOnClickListener(onClickListener)
    }

    fun setButtonAttached(attached: Boolean){
        if(attached){
            binding.attachedButton.visibility = VISIBLE
        }else{
            binding.attachedButton.visibility = GONE
        }
    }

    fun setContentFocusChangeListener(
        onFocusChangeListener: OnFocusChangeListener
    ){
        binding.contentEditText.setOnFocusChangeListener(onFocusChangeListener)
    }

    /**
     * Goes through the same TextWatcher as typing, so setting text programmatically also triggers
     * validation and textChange.
     */
    fun setContentText(contentText: CharSequence){
        binding.contentEditText.setText(contentText)
    }

    fun setErrorText(titleText: CharSequence){
        errorText = titleText.toString()
    }

    fun setHint(value: String){
        binding.contentEditText.hint = value
    }

    fun setHintColor(color: Int){
        binding.contentEditText.setHintTextColor(color)
    }

    fun setHintText(hintText: CharSequence){
        binding.contentEditText.hint = hintText
    }

    fun setInputType(inputType: Int){
        binding.contentEditText.inputType = inputType
    }

    fun setIsEnabled(isEnabled: Boolean) {
        setEnabled(isEnabled)
    }

    /**
     * Enabling sets both focus flags so a touch can focus the field again; disabling also puts
     * back the default border even when text is present.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            binding.contentEditText.isFocusable = true
            binding.contentEditText.isFocusableInTouchMode = true
        } else {
            binding.contentEditText.isFocusable = false
            val containerApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.editTextContainer)
            val containerBuilder = ExtendableStyleBuilder<ViewGroup>()
            containerBuilder.setBackgroundRes(R.drawable.bg_main_edit_text_bordered_default)
            containerApplier.apply(containerBuilder.build())
        }
    }

    fun setText(value: String){
        binding.contentEditText.setText(value)
    }

    fun setTextChange(l: ((String) -> (Unit))?){
        this.textChange = l
    }

    fun setTitleLayoutAttached(attached: Boolean){
        if(attached){
            binding.titleAreaLayout.visibility = VISIBLE
        }else{
            binding.titleAreaLayout.visibility = GONE
        }
    }

    fun setTitleText(titleText: CharSequence){
        binding.titleTextView.text = titleText
    }

    fun setValidText(hintText: CharSequence){
        validText = hintText.toString()
    }

    /**
     * Installs the callback as is, with no delay and no call to updateStatus.
     */
    fun setValidator(l: ((String) -> Unit)?){
        this.validator = l
    }

    /**
     * Accepts an insertion only when every character in it is in the set: ASCII letters and
     * digits, Hangul letters, the listed symbols and dot. A paste such as "ab cd" is dropped whole
     * because the space fails the match, not trimmed to the valid characters.
     */
    private fun applyDefaultFilter() {
        val regex = "^[-_a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍ\u11a2!@#\$%^&*().]+$"
        val pattern = Pattern.compile(regex)

        // Deletions pass an empty source, which fails the "+" pattern and returns "", so removing
        // text still works.
        binding.contentEditText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (!pattern.matcher(source).matches()) {
                ""
            } else {
                source
            }
        })
    }

    /**
     * Both branches restyle the same icon and text views, so the last result to arrive decides
     * what is shown.
     */
    private fun updateStatus(isValid: Boolean) {
        valid = isValid

        if (isValid) {
            // Paris style appliers apply a built style to one view; each branch sets the icon
            // source, then the status text and its colour.
            val iconApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.statusIconImageView)
            val iconBuilder = ExtendableStyleBuilder<ImageView>()
            iconBuilder.setSrcRes(R.drawable.ic_btn_bordered_checkbox_checked)
            iconApplier.apply(iconBuilder.build())
            val textApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(binding.statusTextView)
            val textBuilder = ExtendableStyleBuilder<TextView>()
            this.setEditTextStyle(R.style.Caption)
            textBuilder.setText(validText)
            textBuilder.setTextColorRes(R.color.status_valid)
            textApplier.apply(textBuilder.build())
        } else {
            val iconApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.statusIconImageView)
            val iconBuilder = ExtendableStyleBuilder<ImageView>()
            iconBuilder.setSrcRes(R.drawable.ic_edittext_status_failure)
            iconApplier.apply(iconBuilder.build())
            val textApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(binding.statusTextView)
            val textBuilder = ExtendableStyleBuilder<TextView>()
            this.setEditTextStyle(R.style.Caption)
            textBuilder.setText(errorText)
            textBuilder.setTextColorRes(R.color.status_error)
            textApplier.apply(textBuilder.build())
        }
    }

    /**
     * Runs [logic] on the latest text [delayMillis] after a change; changes made
     * while a check is pending only update the text that check will read.
     */
    private fun normalValidator(
        delayMillis: Long,
        scope: CoroutineScope,
        logic: (String) -> Boolean,
        onResult: (Boolean) -> Unit
    ): (String) -> Unit {

        // Held in the closure, so every call to the returned function shares one pending job and
        // the latest text.
        var job: Job? = null
        var lastText = ""

        return { text ->
            lastText = text

            // Only starts a job when none is running; calls in between just update lastText.
            // Example: edits at 0, 200 and 500 ms launch a single job that checks the 500 ms text
            // at 600 ms, and an edit at 700 ms starts a new job that reports at 1300 ms.
            if (job == null || job?.isCompleted == true) {
                job = scope.launch {
                    // If the scope is cancelled during this wait, no check runs and the status is
                    // left as it was.
                    delay(delayMillis)
                    val result = logic(lastText)
                    onResult(result)
                }
            }
        }
    }

    private fun suspendValidator(
        delayMillis: Long,
        scope: CoroutineScope,
        logic: suspend (String) -> Boolean,
        onResult: (Boolean) -> Unit
    ): (String) -> Unit {

        // This works like normalValidator, but logic may suspend. The job stays incomplete while
        // it runs, so edits made during a slow check are folded into it rather than starting
        // another, and it checks again when the text changed meanwhile.
        var job: Job? = null
        var lastText = ""

        return { text ->
            lastText = text

            if (job == null || job?.isCompleted == true) {
                job = scope.launch {
                    delay(delayMillis)
                    var checkedText: String
                    var result: Boolean
                    // Example: the check for "ab" is still running when the text becomes "abc";
                    // the loop sees the mismatch, checks "abc", and only that result is reported.
                    do {
                        checkedText = lastText
                        result = logic(checkedText)
                    } while (checkedText != lastText)
                    onResult(result)
                }
            }
        }
    }

    /**
     * Assigning a new array removes the default filter, so only this pattern applies from then on;
     * as there, an insertion must fully match or it is dropped.
     */
    fun setInputRegex(regex: String) {
        val pattern = Pattern.compile(regex)

        binding.contentEditText.filters =
            arrayOf(InputFilter { source, _, _, _, _, _ ->
                if (!pattern.matcher(source).matches()) "" else source
            })
    }

}
