/*
 * Drives a sign-in screen that accepts email and password or a Google, Facebook or Apple identity
 * and ends with either a signed-in user or a request to register. Screen input arrives through
 * onEvent. Typed credentials go straight to the sign-in interactor. Third-party identities first
 * pass through checkEmail, which either signs in with that provider's id or emits ProcessSignUp.
 * Loading and error alerts are written into formState for the UI to read, one-time navigation and
 * notices go out through effects, and a successful sign-in stores the user's details in
 * UserPreferences before Proceed is emitted.
 */
package com.io.startrip.user.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import app.core.StringResources
import app.core.UserPreferences
import zenlelor.retrieveServerErrorMessageId
import app.user.interactors.CheckUniqueEmail
import app.user.interactors.SignInInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.user.SignInEntry
import org.json.JSONException
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.zenlelor.result.ViewState
import app.signin.SignInEvent
import app.signin.SignInState
import app.resources.StringIds

/**
 * Holds two copies of the credentials: formState is what the screen renders, and uiState is the
 * request payload handed to the sign-in interactor, so both must be updated together when input
 * changes.
 */
class SignInViewModel(
    private val signIn: SignInInteractor,
    private val resourceProvider: StringResources,
    private val sharedService: UserPreferences,
    private val checkUniqueEmail: CheckUniqueEmail
) : ViewModel() {
    /**
     * Bridges Facebook's activity result to the callback registered in init; the same instance is
     * passed to logIn and is unregistered in onCleared.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val loginManager: LoginManager = LoginManager.getInstance()
    /**
     * Request payload for SignInInteractor; checkEmail also writes email and the third-party id
     * here before calling userSignIn.
     */
    private val uiState = mutableStateOf(SignInEntry())

    /**
     * Created with no replay or buffer, so emit suspends until every current collector has
     * received the value, and an effect emitted while nothing collects is dropped.
     */
    private val effectChannel = MutableSharedFlow<SignInEffect>()

    val effects = effectChannel.asSharedFlow()

    /**
     * Screen state: the typed email and password, the progress indicator and a queue of alerts
     * whose head the UI shows.
     */
    val formState = mutableStateOf(SignInState())

    /**
     * One-shot outcomes: Proceed after a stored sign-in, Notice for a validation message, and
     * ProcessSignUp carrying the provider name, email and provider id when the email has no
     * account.
     */
    sealed class SignInEffect {
        object Proceed : SignInEffect()
        data class Notice(val message: String) : SignInEffect()
        data class ProcessSignUp(val registerType: String, val email: String, val thirdPartyId: String) :
            SignInEffect()
    }

    /**
     * Event handling
     */
    fun onEvent(event: SignInEvent) {
        // Idle is what removes the alert at the head of the queue, so the screen must send it
        // after showing each alert.
        when (event) {
            is SignInEvent.UpdateEmail -> onEmailChanged(event.text)
            is SignInEvent.UpdatePassword -> onPasswordChanged(event.text)
            is SignInEvent.SignIn -> userSignIn()

            is SignInEvent.GoogleSignIn -> handleGoogleSignInResult(event.intent)

            is SignInEvent.FacebookSignIn -> startFacebookLogin(event.context)

            is SignInEvent.AppleSignIn ->
                handleAppleSignIn(event.isSuccess, event.isPrivate, event.email, event.appleId, event.message)

            is SignInEvent.Idle -> clearFormErrors()
        }
    }

    /**
     * Init
     */
    init {
        //setup facebook callback registration
        registerFacebookCallback()
    }

    /**
     * Utility function
     */

    private fun showGenericError() {
        showErrorDialog(resourceProvider.getString(StringIds.genericError))
    }

    private fun showLoginError() {
        showErrorDialog(resourceProvider.getString(StringIds.loginError))
    }

    private fun showGoogleSignInError() {
        showErrorDialog(resourceProvider.getString(StringIds.googleSignInError))
    }

    private fun showErrorDialog(message: String) {
        val title = resourceProvider.getString(StringIds.errorTitle)
        // A blank message falls back to the default error text, so a dialog always has content.
        val content = if (message.isBlank()) resourceProvider.getString(StringIds.defaultErrorMessage) else message

        dispatchMessage(Alert.Dialog(title, content, Alert.Code.Failure))
    }

    private fun clearFormErrors() {
        // Removes the head alert, then assigns an empty queue and then the shortened one, so
        // formState gets two distinct values. If the queue is empty and remove throws, the
        // exception is printed and the state is left unchanged.
        try {
            val currentQueue = formState.value.errorQueue
            currentQueue.remove()
            formState.value = formState.value.copy(errorQueue = Queue(listOf()))
            formState.value = formState.value.copy(errorQueue = currentQueue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun <T> dispatchFailure(state: ViewState.Ui<T>) {
        dispatchMessage(state.uiComponent)
    }

    /**
     * Hides the progress indicator along with queueing the alert. The empty queue is assigned
     * first so that writing back the same mutated queue instance still counts as a new state
     * value.
     */
    private fun enqueueMessage(message: Alert) {
        val messageQueue = formState.value.errorQueue
        messageQueue.add(message)
        formState.value = formState.value.copy(
            progressState = ProgressState.Hidden,
            errorQueue = Queue(listOf())
        )
        formState.value = formState.value.copy(errorQueue = messageQueue)
    }

    /**
     * Alert.None carries nothing to show and is never queued; every other alert type goes to the
     * queue.
     */
    private fun dispatchMessage(message: Alert) {
        when (message) {
            is Alert.None -> {
                message.from
                message.message
            }
            else -> enqueueMessage(message)

        }
    }

    //for UX , save/update these values
    private fun onEmailChanged(email: String) {
        // Input of 110 characters or more is ignored, not truncated, so the field keeps its
        // previous value.
        if (email.length >= 110)
            return

        val emailValue = email.trim()
        formState.value = formState.value.copy(email = emailValue)
        uiState.value = uiState.value.copy(email = emailValue)
    }

    private fun onPasswordChanged(password: String) {
        if (password.length >= 40)
            return

        formState.value = formState.value.copy(password = password)
        uiState.value = uiState.value.copy(password = password)
    }


    //send email/password/thirdPartyUniqueId and registerType to server
    private fun userSignIn(registerType: String = "email") {
        // Only the email path is validated locally; third-party paths come from checkEmail with a
        // provider email and id already checked as non-blank.
        if (registerType == "email") {
            val errorMsg = validateEmail()
            if (!errorMsg.isBlank()) {
                // The validation text goes out as a Notice effect, not as a queued dialog, and the
                // interactor is not called.
                viewModelScope.launch {
                    effectChannel.emit(SignInEffect.Notice(errorMsg))
                }
                return
            }
        }

        // registerType is copied into the payload so the server can tell an email sign-in from the
        // google, facebook or apple ones.
        uiState.value = uiState.value.copy(registerType = registerType)


        // Each call starts a new collection in viewModelScope. Loading states drive the progress
        // bar, Ui states become queued alerts, and Data states persist the user.
        signIn.execute(
            uiState.value,
            resourceProvider.getString(StringIds.errorTitle),
            ::retrieveServerErrorMessageId
        ).onEach { state ->
            when (state) {
                is ViewState.Loading -> {
                    formState.value = formState.value.copy(progressState = state.progressBarState)
                }

                is ViewState.Ui -> {
                    dispatchFailure(state)
                }

                is ViewState.Data -> {
                    //save this into shared preference
                    state.data?.let {
                        sharedService.userId = it.id
                        sharedService.username = it.name
                        // Keeps only the text before the first "||", for example "abc||xyz"
                        // becomes "abc". A token without the separator is stored whole.
                        sharedService.userToken = it.userToken.split("||").first()
                        sharedService.userEmail = it.email
                        sharedService.setUserGender(it.gender)
                        sharedService.setExpireAt(it.tokenExpireAt.time)
                    }
                    //notify the screen that sign in is done
                    effectChannel.emit(SignInEffect.Proceed)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * sign in data validation
     */
    private fun validateEmail(): String {
        // Fails when the email does not match the platform email pattern or the password is blank.
        // It returns the error text, or an empty string when both fields pass.
        return if (!Patterns.EMAIL_ADDRESS.matcher(uiState.value.email).matches() ||
            uiState.value.password.isBlank()
        )
            return resourceProvider.getString(StringIds.invalidEmailOrPassword)
        else
            ""
    }

    //sign in with google handling
    private fun handleGoogleSignInResult(data: Intent?) {
        if (data == null) {
            showGoogleSignInError()
            return
        }

        // Reads the Google account from the sign-in activity's result intent. A failed sign-in
        // surfaces as ApiException when getResult is called.
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            val email: String = account?.getEmail() ?: ""
            val userToken: String = account.getIdToken() ?: ""
            // Both the email and the ID token are required. The token is then passed to checkEmail
            // as the third-party unique id.
            if (email.isBlank() || userToken.isBlank()) {
                showGoogleSignInError()
            } else {
                checkEmail("google", email, userToken)
            }
        } catch (e: ApiException) {
            showGoogleSignInError()
        }
    }

    /**
     * Facebook sign in
     */
    private fun isFacebookLoggedIn(): Boolean {
        val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        // True only when an access token is cached and its string is non-empty. revokePermissions
        // uses this to skip the DELETE call.
        return accessToken != null && !accessToken.token.isEmpty()
    }

    private fun startFacebookLogin(context: Context) {
        // The context must implement ActivityResultRegistryOwner, such as a ComponentActivity, or
        // the cast throws. The result arrives in the callback registered in init.
        loginManager.logIn(context as ActivityResultRegistryOwner, callbackManager, listOf("email"))
    }

    private fun registerFacebookCallback() {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // A cancelled Facebook login shows nothing and leaves the screen unchanged.
            override fun onCancel() { /* no-op */
            }

            override fun onError(error: FacebookException) {
                showLoginError()
            }

            override fun onSuccess(result: LoginResult) {
                fetchFacebookProfile(result.accessToken)
            }
        })
    }

    private fun fetchFacebookProfile(accessToken: AccessToken) {
        // The callback runs when the Graph "me" request completes. Both id and email must be
        // present, and a user who declined the email permission gets the incomplete-profile
        // dialog.
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            val error = response?.error
            if (error == null) {
                val fbId = jsonObject?.optString("id")
                val email = jsonObject?.optString("email")
                if (!fbId.isNullOrBlank() && !email.isNullOrBlank()) {
                    checkEmail("facebook", email, fbId)
                } else {
                    val title = resourceProvider.getString(StringIds.errorTitle)
                    val msg = resourceProvider.getString(StringIds.facebookProfileIncomplete)
                    dispatchMessage(Alert.Dialog(title, msg))
                }
            } else {
                showLoginError()
            }
            // Runs after every profile response, whether it succeeded or not, so the permissions
            // granted for this login are removed each time.
            revokePermissions()
        }
        val parameters = Bundle()
        // Asks Graph for only the two fields the callback reads.
        parameters.putString("fields", "id,email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun revokePermissions() {
        if (!isFacebookLoggedIn()) return

        val meCallback = object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                try {
                    if (response.error != null) {
                        showLoginError()
                    } else {
                        val jsonObject = response.jsonObject
                        // Logs out of the Facebook SDK only when the server confirms the removal.
                        // A response without a "success" key makes getBoolean throw JSONException,
                        // which shows the login error.
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                } catch (e1: JSONException) {
                    showLoginError()
                }
            }
        }
        // DELETE on me/permissions with the cached token revokes the app's permissions for this
        // user.
        val request = GraphRequest(AccessToken.getCurrentAccessToken(), "me/permissions", Bundle(), HttpMethod.DELETE, meCallback)

        request.executeAsync()
    }

    //sign in with apple handling
    private fun handleAppleSignIn(
        isSuccess: Boolean,
        isPrivate: Boolean,
        email: String,
        appleId: String,
        message: String
    ) {
        // Apple sign-in proceeds only when it succeeded and returned both an email and an Apple
        // id. Any other case shows the generic error.
        if (isSuccess && !email.isBlank() && !appleId.isBlank()) {
            checkEmail("apple", email, appleId)
        } else {
            showGenericError()
        }
    }

    //check if email have associate unique id
    private fun checkEmail(registerType: String, email: String, thirdPartyUniqueId: String) {
        // Only Data states are acted on; loading and error states from this check are not shown to
        // the user.
        checkUniqueEmail.execute(email).onEach { state ->
            if (state is ViewState.Data) {
                val result = state.data
                // A Data state with no payload is treated as a failure and gets the default error
                // dialog.
                if (result == null) {
                    dispatchMessage(
                        Alert.Dialog(
                            resourceProvider.getString(StringIds.errorTitle),
                            resourceProvider.getString(StringIds.defaultErrorMessage)
                        )
                    )
                    return@onEach
                }

                // For an existing account, the provider's email and id go into the payload, and
                // userSignIn runs with the provider name, so email validation is skipped.
                if (result.isExist) {
                    uiState.value = uiState.value.copy(
                        email = email,
                        thirdPartyUniqueId = thirdPartyUniqueId
                    )
                    userSignIn(registerType)
                } else {
                    // For an unknown email, the screen receives everything it needs to start
                    // registration with the same provider identity.
                    effectChannel.emit(
                        SignInEffect.ProcessSignUp(
                            registerType,
                            email,
                            thirdPartyUniqueId
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds a client that requests the account email. Its sign-in intent result is what the
     * GoogleSignIn event carries back to handleGoogleSignInResult.
     */
    fun getGoogleSignInClient(context: Context): GoogleSignInClient {
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient: GoogleSignInClient =
            GoogleSignIn.getClient(context, gso)
        return mGoogleSignInClient
    }


    override fun onCleared() {
        super.onCleared()
        // Detaches the Facebook callback registered in init, since the LoginManager returned by
        // getInstance outlives this ViewModel.
        loginManager.unregisterCallback(callbackManager)
    }
}
