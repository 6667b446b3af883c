/*
 * Shows the password reset layout and gets its PasswordResetActivityViewModel through the
 * activity's default view model factory.
 */
package com.io.startrip.users.ui.modify

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity

class PasswordResetActivity : BaseActivity() {
    private lateinit var viewModel: PasswordResetActivityViewModel
    private lateinit var b: ViewBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val root = layoutInflater.inflate(R.layout.activity_password_reset, null)
        setContentView(root)
        // The lambda implements ViewBinding's single getRoot method by returning the view inflated
        // above.
        b = ViewBinding { root }
        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(PasswordResetActivityViewModel::class.java)
        // b wraps the inflated activity_password_reset layout
        b.root
    }
}
