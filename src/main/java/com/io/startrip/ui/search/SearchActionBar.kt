/*
 * Provides a search bar with a back button, a search icon and a text field whose edits are
 * forwarded to two optional consumers. Each text change goes to the debounced callback installed
 * by initSearchDebounce, if there is one, and to actionListener, if it is set. Until
 * initSearchDebounce is called, only actionListener hears edits. On the debounced path, each
 * keystroke cancels the pending coroutine, so the logic runs only after DELAY_MILLIS with no
 * further typing.
 */
package com.io.startrip.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.io.startrip.app.BaseActivity
import app.ui.binding.SearchActionBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class SearchActionBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: SearchActionBarBinding

    /**
     * Null until initSearchDebounce runs; it holds the debouncing wrapper, not the raw logic
     * passed in.
     */
    private var searchCallback: ((String) -> Unit)? = null

    var actionListener: SearchListener? = null


    interface SearchListener {
        fun onSearchTextChanged(searchWord: String)
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = SearchActionBarBinding.inflate(inflater, this, true)
        binding.backButton.setOnClickListener {
            onBackClicked(context, it)
        }
        binding.searchImageView.setOnClickListener {
            onSearchIconClicked(it)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchCallback?.let {
                    Logger.log(s.toString())
                    it.invoke(s.toString())
                }
                actionListener?.onSearchTextChanged(s.toString())
            }
        })

        binding.searchEditText.requestFocus()

    }

    private fun onSearchIconClicked(view: View) {



    }


    /**
     * Returns a closure that shares one Job across all its calls. Each call cancels the pending
     * job and starts a new one that waits delayMs before running logic. So typing a, ab, abc
     * within 600 ms runs logic once, with abc. The Boolean result of logic is ignored.
     */
    private fun <T> searchDebounce(
        delayMs: Long,
        scope: CoroutineScope,
        logic: suspend (T) -> Boolean
    ): (T) -> Unit {
        var debounceJob: Job? = null
        return { param: T ->// 파라미터 한 개를 매개변수로 받는 함수입니다
            debounceJob?.cancel()
            debounceJob = scope.launch {
                delay(delayMs)
                logic(param)
            }
        }
    }

    fun initSearchDebounce(scope: CoroutineScope, logic: suspend (String) -> Boolean) {
        searchCallback = searchDebounce(DELAY_MILLIS, scope, logic)
    }

    companion object {
        private fun onBackClicked(context: Context, view: View) {
            if (context is BaseActivity) {
                context.onBackPressed()
            }

        }

        private const val DELAY_MILLIS = 600L

    }

    /**
     * Replaces the icon listener set in initView, whose handler does nothing.
     */
    fun setSearchIconClickListener(clickListener: View.OnClickListener) {
        binding.searchImageView.setOnClickListener(clickListener)
    }


}
