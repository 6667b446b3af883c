/*
 * Runs the sign-in screen: the email, Google and Facebook buttons each log a click, set the view
 * model's loginType and start a login. Email logins and onDataLoaded both end in
 * viewModel.checkEmail. Its results reach two observers: a token opens MainActivity (a null token
 * shows a toast), and a check result opens RegisterActivity or shows a dialog naming the account's
 * login method. loginType is shared state that must be set before checkEmail, and it also decides
 * which provider gets onActivityResult.
 */
package com.io.startrip.users.ui.signin

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.model.Token
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.FacebookLoginService
import com.io.startrip.service.GoogleSignInHelper
import com.io.startrip.service.LocalePreferences
import com.io.startrip.service.StoryBookmarkListener
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.modify.PasswordResetInputEmailActivity
import com.io.startrip.users.ui.signup.RegisterActivity
import app.ui.binding.ActivityLoginBinding
import javax.inject.Inject

class LoginActivity : SignInBaseActivity(), StoryBookmarkListener {

    /**
     * 相関クラスのインスタンスの遅延初期化
     */
    @Inject
    lateinit var localePreferences: LocalePreferences

    @Inject
    lateinit var googleSignInService: GoogleSignInHelper
    @Inject
    lateinit var facebookSignInService: FacebookLoginService
    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBindingの初期化
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingId = "login"

        // The default factory returns the same LoginViewModel, and with it loginType, across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(LoginViewModel::class.java)

        binding.loginButton.setOnClickListener {
            eventSender.logEvent(
                "login_click",
                trackingId,
                param1 = "email"
            )

            val email = binding.emailEditText.getText().trim()
            val password = binding.passwordEditText.getText().trim()

            // バリデーション
            if (validateInput(email, password)) {
                // The loader stays up until one of the two observers below gets a result.
                loader.show()
                // The view model compares loginType with the account's registered type, so it must
                // be "email" before checkEmail.
                viewModel.loginType = "email"
                // The password goes in the pid slot, and the view model sends pid as the password
                // to getUserProfile.
                viewModel.checkEmail(email, password)
            }
        }
        binding.signInGoogleButton.setOnClickListener {
            eventSender.logEvent(
                "login_click",
                trackingId,
                param1 = "google"
            )
            // Set before signIn so onActivityResult passes the returned result to the Google
            // service.
            viewModel.loginType = "google"
            googleSignInService.signIn(this)
        }
        binding.signInFacebookButton.setOnClickListener {
            eventSender.logEvent(
                "login_click",
                trackingId,
                param1 = "facebook"
            )
            viewModel.loginType = "facebook"
            facebookSignInService.login(this)
        }
        // A null token comes from a failed profile request, an empty body or a user without a
        // token, and leads to the toast.
        viewModel.tokenLiveData.observe(this, Observer<Token?> { token ->
            loader.dismiss()
            if (token != null) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                eventSender.logEvent(
                    "login_success",
                    trackingId,
                    param1 = binding.emailEditText.getText()
                )
            } else {
                eventSender.logEvent(
                    "login_fail",
                    trackingId,
                    param1 = binding.emailEditText.getText()
                )
                Toast.makeText(this, R.string.invalid_sign_in_credential, Toast.LENGTH_SHORT).show()
            }
        })

        // 新規登録可否判定の結果
        viewModel.checkResult.observe(this, Observer { check ->
            loader.dismiss()
            // A non-null errorMessageRes means the email exists under another login type. For
            // example, an account registered as "google" with loginType "email" shows the Google
            // guide message.
            if (check.errorMessageRes != null) {
                eventSender.logEvent(
                    "login_fail",
                    trackingId
                )
                MaterialDialog(this).show {
                    title(R.string.sign_in_fail_title)
                    message(check.errorMessageRes)
                    positiveButton(R.string.text_confirm) { _ -> }
                }
            } else {
                // A null errorMessageRes only comes from an unregistered email, so registration
                // opens with the login type, email and pid, and this screen finishes.
                val registerIntent = Intent(this, RegisterActivity::class.java)
                registerIntent.putExtra("registerType", viewModel.loginType)
                registerIntent.putExtra("email", check.email)
                registerIntent.putExtra("pid", check.pid)
                startActivity(registerIntent)
                finish()
            }
        })

        binding.passwordResetButton.setOnClickListener {
            val resetIntent = Intent(this, PasswordResetInputEmailActivity::class.java)
            startActivity(resetIntent)
        }
        binding.registerButton.setOnClickListener {
            val registerIntent = Intent(this, RegisterActivity::class.java)
            startActivity(registerIntent)
            finish()
            eventSender.logEvent(
                "register_click",
                trackingId
            )
        }

        facebookSignInService.stop()
    }

    override fun onStart() {
        super.onStart()
        eventSender.logEvent("show", trackingId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // ログイン時の処理を分別
        if (viewModel.loginType == googleSignInService.provider) {
            // Only the provider whose name equals loginType gets the result; with loginType
            // "email", neither one is called.
            viewModel.loginType = googleSignInService.provider
            googleSignInService.onActivityResult(requestCode, resultCode, data)
        } else if (viewModel.loginType == facebookSignInService.provider) {
            viewModel.loginType = facebookSignInService.provider
            facebookSignInService.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * The failure text depends on loginType: "facebook" gets the Facebook message, and every other
     * type gets the Google one.
     */
    override fun onError(e: Error) {
        loader.dismiss()
        MaterialDialog(this).show {
            title(R.string.sign_in_fail_title)
            message(viewModel.getSignInFailMessage())
            positiveButton(R.string.text_confirm) { _ -> }
        }
    }

    /**
     * registerType is copied into loginType first, so checkEmail compares the account's registered
     * type with this provider.
     */
    override fun onDataLoaded(email: String, pid: String, registerType: String) {
        viewModel.loginType = registerType
        // A Facebook result with no email can't be checked, so a dialog is shown and the loader
        // never appears.
        if (registerType == "facebook" && email.isEmpty()) {
            sendEvent(eventSender, "login_fail")
            MaterialDialog(this).show {
                title(R.string.sign_in_fail_title)
                message(R.string.sign_in_no_email_message_facebook)
                positiveButton(R.string.text_confirm) { _ -> }
            }
        } else {
            loader.show()
            viewModel.checkEmail(email, pid)
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows one toast and sends one
     * "login_fail". For example, "abc" fails the email pattern.
     */
    private fun validateInput(email: String, password: String): Boolean {
        if (email.isEmpty()) {
            Toast.makeText(this, R.string.register_validate_email_empty, Toast.LENGTH_SHORT).show()
            sendEvent(eventSender, "login_fail")
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, R.string.register_validate_email_invalid, Toast.LENGTH_SHORT).show()
            sendEvent(eventSender, "login_fail")
            return false
        }
        // Length is counted after trimming, so a 5-character password fails here.
        if (password.length < 6) {
            Toast.makeText(this, R.string.register_validate_password_empty, Toast.LENGTH_SHORT).show()
            sendEvent(eventSender, "login_fail")
            return false
        }
        return true
    }
}
