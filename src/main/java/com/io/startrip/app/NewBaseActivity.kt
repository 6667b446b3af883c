/*
 * Generic AppCompat activity base built around a ViewBinding. onCreate asks the subclass for its
 * binding and sets its root as content. It then applies the white status bar and the portrait
 * lock, creates the LoadingDialog and last runs initViews and initData. Both setContentView
 * overloads first request a window without a title bar.
 */
package com.io.startrip.app

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.celpin.io.Celpin.R
import com.io.startrip.ui.common.LoadingDialog

abstract class NewBaseActivity<B : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: B
    private var title: String = ""
    protected lateinit var loader: LoadingDialog

    enum class NewBaseStatusBarState {
        Light, Dark
    }

    fun applyStatusBarState(statusBarState: NewBaseStatusBarState) {
        var newStatusBarViewVisibility = window.decorView.systemUiVisibility
        if (statusBarState == NewBaseStatusBarState.Light) {
            newStatusBarViewVisibility =
                newStatusBarViewVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else if (statusBarState == NewBaseStatusBarState.Dark) {
            newStatusBarViewVisibility = newStatusBarViewVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = newStatusBarViewVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createBinding must build the binding without reading binding, which is still
        // uninitialized at this point.
        binding = createBinding()
        setContentView(binding.root)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.md_white_1000)
        applyStatusBarState(NewBaseStatusBarState.Light)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        loader = LoadingDialog(this)

        // binding and loader are both set by now, so the hooks may use either.
        initViews()
        initData()
    }

    protected abstract fun createBinding(): B

    override fun setContentView(layoutResID: Int) {
        // Must come before super.setContentView, because window features have to be requested
        // before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(view)
    }

    open fun initViews() {}

    open fun initData() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
