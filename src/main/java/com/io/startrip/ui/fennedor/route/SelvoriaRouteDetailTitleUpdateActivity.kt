/*
 * Lets the user edit a route title and returns the new value to the calling screen. onCreate shows
 * the current title as a hint and wires the save button. onConfirmClicked then either returns the
 * text and closes the screen, or keeps it open with a prompt.
 */
package com.io.startrip.ui.fennedor.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import app.ui.binding.SelvoriaRouteDetailTitleUpdateBinding
import com.celpin.io.Celpin.R
import com.google.android.material.snackbar.Snackbar

/**
 * 추천카페홀더일정 제목 수정 Activity
 */
class SelvoriaRouteDetailTitleUpdateActivity : HiltSelvoriaRouteDetailTitleUpdateActivity() {
    private lateinit var binding: SelvoriaRouteDetailTitleUpdateBinding

    /**
     * Non-blank text goes back under the "title" extra with result code 100. Null, empty or
     * whitespace-only text shows the snackbar instead and returns nothing.
     */
    private fun onConfirmClicked(view: View) {
        binding.titleEditText.getText()
            .takeIf { !it.isNullOrBlank() }
            ?.let {
                Intent().apply {
                    putExtra("title", it)
                    setResult(100, this)
                    finish()
                }
            } ?: run {
            Snackbar.make(
                view,
                getString(R.string.request_write_hint_selvoria_tour_title),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelvoriaRouteDetailTitleUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (intent.getStringExtra("title") ?: "")
            .let {
                binding.titleEditText.run {
                    getContentEditText().imeOptions = EditorInfo.IME_ACTION_DONE
                    setHintText(it)
                }

                binding.saveButton.setOnClickListener { onConfirmClicked(it) }
            }
    }
}
