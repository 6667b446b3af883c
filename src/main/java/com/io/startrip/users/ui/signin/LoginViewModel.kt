/*
 * Handles the login logic behind the sign-in screen: checkEmail asks the repository whether an
 * email exists and under which register type. It then posts an EmailCheckResult to checkResult, or
 * fetches the profile and posts its token to tokenLiveData. The result depends on loginType, so
 * the caller sets it first.
 */
package com.io.startrip.users.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.celpin.io.Celpin.R
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.Token
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import app.user.interactors.SetAuthInteractor
import session.saveUser
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val setAuth: SetAuthInteractor
) : ScopedViewModel() {

    /**
     * Starts as "email"; the activity sets it again before each checkEmail.
     */
    var loginType: String = "email"

    fun getSignInFailMessage(): Int {
        return when (loginType) {
            "facebook" -> R.string.sign_in_fail_message_facebook
            else -> R.string.sign_in_fail_message_google
        }
    }
    val tokenLiveData = MutableLiveData<Token>()

    /**
     * errorMessageRes stays null for an unregistered email and is set only when the register type
     * doesn't match.
     */
    class EmailCheckResult(
        val email: String,
        val pid: String,
        val exists: Boolean,
        val registerType: String,
        var errorMessageRes: Int?
    )

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. If the
     * existence response has no body, neither LiveData gets a value.
     */
    fun checkEmail(email: String, pid: String) {
        viewModelScope.launch {
            val result = startripRepository.checkEmailExistence(email = email)
            val exist = result.body()
            exist?.let { exist ->
                val check = EmailCheckResult(email, pid, exist.isExist, exist.registerType, null)
                if (!check.exists) {
                    // 未登録なら新規登録へ
                    checkResultLiveData.postValue(check)
                } else if (check.registerType != loginType) {
                    // 違うログインタイプで登録されていた場合
                    check.errorMessageRes = when (check.registerType) {
                        "google" -> R.string.sign_in_guide_message_google
                        "facebook" -> R.string.sign_in_guide_message_facebook
                        else -> R.string.sign_in_guide_message_email
                    }
                    checkResultLiveData.postValue(check)
                } else {
                    // ログインタイプ一致で登録されている場合だけログイン処理
                    val result = startripRepository.getUserProfile(username = email, password = pid)
                    if (result.isSuccessful) {
                        val user = result.body()
                        if (user != null) {
                            // tokenチェック
                            if (user.token != null) {
                                // セッションに保存
                                user.saveUser(sharedService)
                            }
                            // Posted even when null, so a user without a token is not saved and
                            // reaches the activity's failure toast.
                            tokenLiveData.postValue(user.token)
                        } else {
                            tokenLiveData.postValue(null)
                        }
                    } else {
                        tokenLiveData.postValue(null)
                    }
                }
            }
        }
    }

    private val checkResultLiveData = MutableLiveData<EmailCheckResult>()

    val checkResult: LiveData<EmailCheckResult>
        get() = checkResultLiveData
}
