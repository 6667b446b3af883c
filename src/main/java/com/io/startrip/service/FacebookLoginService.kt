/*
 * Runs a Facebook login that fetches the user's id and email and then gives up the granted
 * permissions. login registers a callback on the shared LoginManager and starts the
 * read-permission flow; the host activity must forward its results through onActivityResult so the
 * CallbackManager can deliver them. On success fetchProfile asks the Graph API for id and email,
 * reports them or an error to the listener, and then revokePermissions deletes the app's
 * permissions and logs out once the server confirms. Each login call replaces the stored listener
 * and callback manager.
 */
package com.io.startrip.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.celpin.io.Celpin.R
import org.json.JSONException
import org.json.JSONObject
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginService(private val context: Context) {

	private var listener: StoryBookmarkListener? = null
	private var callbackManager: CallbackManager? = null

	/**
	 * context must be an Activity, because the login flow is started with it cast to one.
	 */
	fun login(listener: StoryBookmarkListener) {
		this.listener = listener
		callbackManager = CallbackManager.Factory.create()
		LoginManager.getInstance().registerCallback(
			callbackManager,
			object : FacebookCallback<LoginResult> {
				override fun onError(exception: FacebookException) {
					// A token left from an earlier session is cleared so the next attempt starts
					// logged out.
					if (AccessToken.getCurrentAccessToken() != null) {
						LoginManager.getInstance().logOut()
					}
					listener?.onError(Error(exception.message))
				}

				override fun onSuccess(loginResult: LoginResult) {
					fetchProfile(loginResult.accessToken)
				}

				// Cancellation notifies nobody; the listener hears neither success nor error.
				override fun onCancel() {}
			}
		)
		LoginManager.getInstance().logInWithReadPermissions(context as Activity, listOf("email"))
	}

	private val successValue = "success"

	private val permissionsPath = "me/permissions"

	private fun revokePermissions() {
		// Returns early unless AccessToken.getCurrentAccessToken() is non-null with a non-empty token.
		if (!isLoggedIn) return
		// Logout happens only when the DELETE reply has success true; a Graph error goes to the
		// listener instead, and a reply without a boolean success field ends in the caught
		// JSONException, leaving the user logged in.
		val callback = GraphRequest.Callback { response ->
			try {
				if (response.error != null) {
					listener?.onError(Error(response.error?.errorMessage))
				} else response.jsonObject?.let {
					if (it.getBoolean(successValue)) {
						LoginManager.getInstance().logOut()
					}
				}
			} catch (e: JSONException) {
			}
		}
		val request = GraphRequest(
			AccessToken.getCurrentAccessToken(),
			permissionsPath,
			Bundle(),
			HttpMethod.DELETE,
			callback
		)

		request.executeAsync()
	}

	private fun fetchProfile(token: AccessToken) {
		val request: GraphRequest = GraphRequest.newMeRequest(
			token,
			object : GraphRequest.GraphJSONObjectCallback {
				override fun onCompleted(
					`object`: JSONObject?,
					response: GraphResponse?
				) {
					if (response?.error == null) {
						val id = `object`?.optString("id")
						val email = `object`?.optString("email")

						// optString returns an empty string for a missing key, so a user who
						// withholds email lands in the error branch with the network error text.
						if (listener != null && id != null && !id.isBlank() && email != null && !email.isBlank()){
							listener?.onDataLoaded(email, id, provider)
						} else {
							listener?.onError(Error(context.getString(R.string.network_error_message)))
						}
					} else {
						listener?.onError(Error((response.error?.errorMessage)))
					}
					// Runs after either branch, so permissions are revoked whether or not the
					// profile was usable.
					revokePermissions()
				}
			}
		)
		val parameters: Bundle = Bundle()
		parameters.putString("fields", "id,email")
		request.parameters = parameters
		request.executeAsync()
	}

	private val isLoggedIn: Boolean
		get() {
			val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
			return !(accessToken == null || accessToken.token.isEmpty())
		}

	/**
	 * Must be called from the host Activity's onActivityResult, otherwise the login callback never
	 * fires.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		callbackManager?.onActivityResult(requestCode, resultCode, data)
	}

	fun stop() {

	}
	val provider: String
		get() = "facebook"

	companion object
}
