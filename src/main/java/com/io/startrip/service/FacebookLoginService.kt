package com.io.startrip.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.celpin.io.Celpin.R
import org.json.JSONException
import org.json.JSONObject
import y8.a_2
import y8.i0_2
import y8.m_2
import y8.n0_2
import y8.o0_2
import y8.o_2
import y8.r_2
import y9.c0_2
import y9.f0_2

class FacebookLoginService(private val context: Context) {

	private var listener: StoryBookmarkListener? = null
	private var callbackManager: m_2? = null

	/**
	 * Each call replaces the listener and callback manager; context must be an Activity or the
	 * cast below throws.
	 */
	fun login(listener: StoryBookmarkListener) {
		this.listener = listener
		callbackManager = m_2.a_2.a()
		c0_2.j.c().r(
			callbackManager,
			object : o_2<f0_2> {
				override fun c(exception: r_2) {
					if (a_2.J.e() != null) {
						c0_2.j.c().n()
					}
				}

				override fun b(loginResult: f0_2) {
					fetchProfile(loginResult.a())
				}

				override fun a() {}
			}
		)
		c0_2.j.c().m(context as Activity, listOf("email"))
	}

	private val successValue = "success"

	private val permissionsPath = "me/permissions"

	private fun revokePermissions() {
		// Returns early unless a_2.J.e() is non-null with a non-empty l().
		if (!isLoggedIn) return
		val callback = i0_2.b_2 { response ->
			try {
				if (response.b() != null) {
					listener?.onError(Error(response.b()?.c()))
				} else response.d()?.let {
					if (it.getBoolean(successValue)) {
						c0_2.j.c().n()
					}
				}
			} catch (e: JSONException) {
			}
		}
		val request = i0_2(
			a_2.J.e(),
			permissionsPath,
			Bundle(),
			o0_2.DELETE,
			callback
		)

		request.l()
	}

	private fun fetchProfile(token: a_2) {
		val request: i0_2 = i0_2.n.y(
			token,
			object : i0_2.d_2 {
				override fun a(
					`object`: JSONObject?,
					response: n0_2?
				) {
					// Only an error-free response with both a non-blank id and email reaches
					// onDataLoaded; optString returns "" for missing fields, which the blank
					// checks reject.
					if (response?.b() == null) {
						val id = `object`?.optString("id")
						val email = `object`?.optString("email")

						if (listener != null && id != null && !id.isBlank() && email != null && !email.isBlank()){
							listener?.onDataLoaded(email, id, provider)
						} else {
							listener?.onError(Error(context.getString(R.string.network_error_message)))
						}
					} else {
						listener?.onError(Error((response.b()?.c())))
					}
					// Runs after every profile response, success or failure.
					revokePermissions()
				}
			}
		)
		val parameters: Bundle = Bundle()
		parameters.putString("fields", "id,email")
		request.G(parameters)
		request.l()
	}

	private val isLoggedIn: Boolean
		get() {
			val accessToken: a_2? = a_2.J.e()
			return !(accessToken == null || accessToken.l().isEmpty())
		}

	/**
	 * Does nothing until login has created the callback manager.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		callbackManager?.a(requestCode, resultCode, data)
	}

	fun stop() {

	}
	val provider: String
		get() = "facebook"

	companion object
}
