/*
 * Provides a custom top bar view that inflates its own layout and wires four buttons: back, my
 * page, search bar and options. The built-in handlers open screens when the host is a
 * BaseActivity, and report clicks as string keys through the optional ActionListener.
 * setShowsActionBar and setShowsOption toggle which controls are visible. The public setter
 * methods replace the built-in back, my page and search handlers, which drops the navigation and
 * listener callbacks those handlers provide.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.search.SearchActivity
import com.io.startrip.users.ui.MyPageActivity
import app.ui.binding.CommonActionBarBinding
import ui.binding.applyCommonActionBarAttributes

class CommonActionBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: CommonActionBarBinding

    interface ActionListener {
        fun onAction(type: String)
    }

    var actionListener: ActionListener? = null

    init {
        setupViews(attrs)
    }

    private fun setupViews(attrs: AttributeSet) {
        binding = CommonActionBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // The binding is inflated first, so the attributes can be applied to views that already
        // exist.
        applyCommonActionBarAttributes(attrs)

        binding.backButton.setOnClickListener { onBackClick(it) }

        binding.myPageImageView.setOnClickListener { onMyPageClick(it) }

        binding.searchBarLayout.setOnClickListener { onSearchClick(it) }

        binding.optionImageView.setOnClickListener { onOptionClick(it) }
    }

    private fun onMyPageClick(v: View) {
        // If the host is not a BaseActivity, the elvis return below exits. Nothing opens and the
        // listener is not told.
        val baseActivity = context as? BaseActivity

        baseActivity?.also {
            val loginGuard = LoginGuard(baseActivity)

            // When requireLogin returns true, the click stops here, and neither the screen launch
            // nor the listener callback happens.
            if (loginGuard.requireLogin(it.trackingId)) {
                return
            }
        } ?: return

        val intent = Intent(context, MyPageActivity::class.java)
        context.startActivity(intent)

        actionListener?.onAction("my_page_click")
    }

    /**
     * The listener is notified even when the host is not a BaseActivity and no search screen was
     * started.
     */
    private fun onSearchClick(v: View) {
        if (context is BaseActivity) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }

        actionListener?.onAction("search_click")
    }

    /**
     * The option icon is always hidden here, whatever the flag. The flag only toggles the search
     * bar and the my page icon.
     */
    fun setShowsActionBar(bool: Boolean) {
        binding.optionImageView.visibility = View.GONE
        if (bool) {
            binding.searchBarLayout.visibility = View.VISIBLE
            binding.myPageImageView.visibility = View.VISIBLE
        } else {
            binding.searchBarLayout.visibility = View.GONE
            binding.myPageImageView.visibility = View.GONE
        }
    }

    fun setShowsOption(bool: Boolean) {
        // INVISIBLE keeps the search bar's space in the layout, unlike GONE, so the option icon
        // stays at the same position.
        binding.searchBarLayout.visibility = View.INVISIBLE
        binding.myPageImageView.visibility = View.GONE
        if (bool) {
            binding.optionImageView.visibility = View.VISIBLE
        } else {
            binding.optionImageView.visibility = View.GONE
        }
    }

    private fun onBackClick(v: View) {
        (context as? AppCompatActivity)?.onBackPressed()
    }

    private fun onOptionClick(v: View) {
        actionListener?.onAction("option_click")
    }

    /**
     * Replacing this listener removes the default behaviour of going back through onBackPressed.
     */
    fun setBackOnClickListener(listener: OnClickListener) {
        binding.backButton.setOnClickListener(listener)
    }

    fun setMyPageOnClickListener(listener: OnClickListener) {
        binding.myPageImageView.setOnClickListener(listener)
    }

    fun setSearchBarOnClickListener(listener: OnClickListener) {
        binding.searchBarLayout.setOnClickListener(listener)
    }
}
