/*
 * Holds the sign-up form state across steps and submits it. Each setter, check and validate call
 * stores its input before judging it, and signUpUser sends whatever was last stored. So loadIntent
 * should run first to set the type, email and pid, and validatePassword should run before
 * validatePasswordConfirm. On success, the returned user is saved to the preferences.
 */
package com.io.startrip.users.ui.signup

import android.content.Intent
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import session.saveUser
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class RegisterViewModel(
        private val repository: DataStartripRepository,
        private val sharedService: UserPreferences
) : ScopedViewModel() {
    private var termsAgreed: Boolean = false
    private var marketingAgreed: Boolean = false
    private var email: String = ""
    private var pid: String = ""
    private var name: String = ""
    private var password: String = ""
    private var passwordConfirm: String = ""
    private var gender: String = "male"
    private var registerType: String = "email"

    fun getEmail() = email
    fun getPid() = pid
    fun getName() = name
    fun getPassword() = password
    fun getGender() = gender
    fun getRegisterType() = registerType
    fun getLocale() = sharedService.locale
    fun isTermsAgreed() = termsAgreed
    fun isMarketingAgreed() = marketingAgreed
    fun setTermsAgreed(agreed: Boolean) { termsAgreed = agreed }
    fun setMarketingAgreed(agreed: Boolean) { marketingAgreed = agreed }

    /**
     * matches needs the whole string to match, so a null type or one like "googlex" falls back to
     * "email".
     */
    private fun setRegisterType(currentRegisterType: String?) {
        registerType =
                if (currentRegisterType != null && currentRegisterType.matches(
                                        Regex("google|facebook|kakao|apple|email")
                                )
                )
                        currentRegisterType
                else "email"
    }

    /**
     * The email is stored even when it fails, and the server is always queried. The uppercased,
     * whitespace-stripped copy is used only for the emptiness test; the raw email goes to the
     * server. A null body gives false.
     */
    suspend fun checkEmail(email: String): Boolean {
        this.email = email
        val dexEmail = email.uppercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val isDexEmail: Boolean = dexEmail.isNotEmpty()
        val isEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val existenceEmail = repository.checkEmailExistence(email).body()
        return existenceEmail != null && existenceEmail.isExist == false && isDexEmail && isEmail
    }

    /**
     * The server is asked about the uppercased, whitespace-stripped name. For example, "Jo Ann"
     * becomes "JOANN", length 5, which passes the length test, while "a b" becomes "AB", length 2,
     * which fails.
     */
    suspend fun checkName(name: String): Boolean {
        this.name = name
        val strippedName = name.uppercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        val isValidName = strippedName.length in 3..12
        val existingUser = repository.getExistence(strippedName).body()
        return existingUser != null && existingUser.isExist == false && isValidName
    }

    /**
     * Missing extras become empty strings, and the register type goes through the provider filter.
     */
    fun loadIntent(intent: Intent) {
        this.setRegisterType(intent.getStringExtra("registerType"))
        this.email = intent.getStringExtra("email") ?: ""
        this.pid = intent.getStringExtra("pid") ?: ""
    }

    fun setGender(gender: String) {
        this.gender =
                if (gender.matches(Regex("male|female|unknown"))) gender else "unknown"
    }

    /**
     * Returns true for six or more characters, so "abcde" fails.
     */
    fun validatePassword(password: String): Boolean {
        this.password = password
        val size = password.length
        return size > 0 && size >= 6
    }

    /**
     * Compares against the password stored by the last validatePassword call; two empty strings
     * compare equal.
     */
    fun validatePasswordConfirm(passwordConfirm: String): Boolean {
        this.passwordConfirm = passwordConfirm
        return this.password.equals(this.passwordConfirm)
    }

    fun signUpUser(): LiveData<Resource<User>> =
            liveData(Dispatchers.IO) {
                // Observers get loading first, then exactly one success or error.
                emit(Resource.loading(data = null))
                try {
                    // Email sign-ups send the password, social sign-ups send the provider id
                    val token = if (registerType == "email") password else pid
                    val response =
                            repository.signUp(
                                    name,
                                    email,
                                    token,
                                    registerType,
                                    gender,
                                    termsAgreed,
                                    marketingAgreed
                            )
                    // A null body is thrown here, so the catch turns it into an error resource.
                    val user = response.body() ?: throw UserPreferences.AuthUserNotFoundException()
                    // The user is saved only after a non-null body arrives, and before success is
                    // emitted.
                    user.saveUser(sharedService)

                    emit(Resource.success(data = user))
                } catch (exception: Exception) {
                    emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
                }
            }
}
