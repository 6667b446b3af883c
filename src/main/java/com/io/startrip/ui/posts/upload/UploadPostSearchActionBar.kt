/*
 * A search bar view that forwards each text change to an optional debounced callback and to an
 * ActionListener. It also sends the back button to the hosting activity and the picker text tap to
 * the listener. Text typed before bindSearchDebounce is called reaches only the listener. After
 * binding, the callback cancels the pending coroutine and starts a new 600 ms wait in the caller's
 * scope, so the search logic runs once per pause in typing.
 */
package com.io.startrip.ui.posts.upload

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.io.startrip.app.BaseActivity
import app.ui.binding.UploadPostSearchActionBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.binding.applyUploadSearchActionBarAttributes

/**
 * The constructor requires a non-null AttributeSet, which applyUploadSearchActionBarAttributes
 * reads when the view is set up.
 */
class UploadPostSearchActionBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: UploadPostSearchActionBarBinding

    var actionListener: ActionListener? = null
    /**
     * Stays null until bindSearchDebounce runs. While it is null, text changes go only to
     * actionListener.
     */
    private var debounceCallback: ((String) -> Unit)? = null

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet) {
        // Passing true attaches the inflated children straight to this LinearLayout, so the
        // layout's root becomes part of this view.
        binding = UploadPostSearchActionBarBinding.inflate(LayoutInflater.from(context), this, true)
        applyUploadSearchActionBarAttributes(attrs)

        binding.backButton.setOnClickListener(::onBackClicked)

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                debounceCallback?.let {
                    Timber.d(s.toString())
                    it(s.toString())
                }
                // The listener gets every keystroke without delay. It is called even when the
                // debounced logic later cancels that value.
                actionListener?.onSearchTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A tap on the picker text calls onClearRequested on the listener, which the activity uses
        // to open the location type sheet.
        binding.selectLocationTypeTextView.setOnClickListener(::onClearClicked)

        // The field takes focus as soon as the view is built, before any listener or debounce is
        // bound.
        binding.searchEditText.requestFocus()
    }

    private fun onBackClicked(view: View) {
        // If the view's context is not a BaseActivity, the back tap does nothing.
        if (context is BaseActivity) {
            (context as BaseActivity).onBackPressed()
        }
    }

    private fun onClearClicked(view: View) {
        actionListener?.onClearRequested()
    }

    fun clearSearchFocus() {
        binding.searchEditText.clearFocus()
    }

    fun setSearchIconClickListener(listener: OnClickListener?) {
        binding.searchImageView.setOnClickListener(listener)
    }

    fun setContentText(contentText: String) {
        binding.searchEditText.setText(contentText)
    }

    fun setPickerText(text: String) {
        binding.selectLocationTypeTextView.setText(text)
    }

    fun bindSearchDebounce(scope: CoroutineScope, logic: suspend (String) -> Boolean) {
        // Example: typing "ca" and then "cafe" 300 ms later cancels the first job, so logic runs
        // once with "cafe" 600 ms after the last keystroke. Calling this again replaces the stored
        // callback.
        debounceCallback = createDebouncedCallback(600L, scope, logic)
    }

    // Each call cancels the pending job, so logic only runs once input has been quiet for delayTimeMillis.
    private fun <T> createDebouncedCallback(
        delayTimeMillis: Long,
        scope: CoroutineScope,
        logic: suspend (T) -> Boolean
    ): ((T) -> Unit) {
        // The lambda captures this variable, so each returned callback keeps its own pending job,
        // separate from other callbacks.
        var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = scope.launch {
                delay(delayTimeMillis)
                // The Boolean that logic returns is discarded, and the callback ignores it.
                logic(param)
            }
        }
    }


    interface ActionListener {
        fun onClearRequested()
        fun onSearchTextChanged(searchWord: String)
    }
}
