/*
 * Inflates the main action bar's layout into itself and attaches click handlers to the logo, the
 * my-page icon and the search bar. Each tap can report a fixed action string such as
 * "search_click" to the optional actionListener. The my-page and search taps also start an
 * activity, but only when the view's context is a BaseActivity. The my-page tap additionally goes
 * through a LoginGuard built for that activity.
 */
package com.io.startrip.ui.main.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.search.SearchActivity
import com.io.startrip.users.ui.NewMyPageActivity
import app.ui.binding.MainActionBarBinding

class MainActionBar : LinearLayout {
    private lateinit var binding: MainActionBarBinding

    /**
     * This is the only constructor and it requires an AttributeSet, so the bar is built from
     * layout XML; the binding is created here, before any click can reach it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        val inflater = LayoutInflater.from(context)
        this.binding = MainActionBarBinding.inflate(inflater, this, true)
        binding.logoImageView.setOnClickListener {
            actionListener?.onAction("logo_click")
        }
        binding.myPageImageView.setOnClickListener {
            // If the host context is not a BaseActivity, tapping my page does nothing at all: no
            // navigation and no action is reported.
            if (context is BaseActivity){
                val loginGuard = LoginGuard( context as BaseActivity)
                // My page opens only when no login has to be done first
                if (!loginGuard.requireLogin((context as BaseActivity).trackingId)){
                    context.startActivity(Intent(context, NewMyPageActivity::class.java))
                    actionListener?.onAction("my_page_click")
                }
            }

        }
        // The action is reported before the context check, so listeners see "search_click" even
        // when no search screen is opened.
        binding.searchBarLayout.setOnClickListener {
            actionListener?.onAction("search_click")
            if (context is BaseActivity) {
                context.startActivity(Intent(context, SearchActivity::class.java))
            }
        }
    }

    /**
     * While this is null, taps still navigate but report nothing.
     */
    var actionListener:ActionListener? = null

    interface ActionListener{
        fun onAction(action:String)
    }
}
