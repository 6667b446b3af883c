/*
 * Runs the Google account picker from an Activity and reports the chosen account's email and
 * display name to a StoryBookmarkListener. signIn stores the listener and launches the picker with
 * request code 9001. The host Activity must forward its onActivityResult here, which passes a
 * matching result to handleSignInResult. That step calls onDataLoaded or onError and signs the
 * client out on each outcome that reaches it.
 */
package com.io.startrip.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import timber.log.Timber

class GoogleSignInHelper(
    private val context: Context
) {

    private val providerName = "google"
    private val signInClient: GoogleSignInClient?
    private var callback: StoryBookmarkListener? = null

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        signInClient = GoogleSignIn.getClient(context, gso)
    }

    val provider get() = providerName

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException on a failed or cancelled sign-in, so the catch below
            // handles those cases.
            val account = completedTask.getResult(ApiException::class.java)
            if (completedTask.isSuccessful) {
                if (account == null) {
                    val error = Error("Missing Account Info")
                    callback?.onError(error)
                } else if (!TextUtils.isEmpty(account.email)) {
                    // The email is non-empty at this point, and a missing display name is passed
                    // on as an empty string.
                    val email = account.email ?: ""
                    val name = account.displayName ?: ""
                    val type = providerName
                    callback?.onDataLoaded(email, name, type)
                } else {
                    val error = Error("Missing Email")
                    callback?.onError(error)
                }
            } else {
                completedTask.result
            }
            signOut()
        } catch (e: ApiException) {
            signOut()
            Timber.e(e)
            val error = Error("", e.cause)
            callback?.onError(error)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This must equal the code used in signIn, and results with any other request code are
        // ignored.
        val rcSignIn = 9001
        if (requestCode == rcSignIn) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    fun signIn(listener: StoryBookmarkListener?) {
        signInClient?.signOut()
        callback = listener
        val signInIntent = signInClient?.signInIntent
        val req = 9001
        (context as Activity).startActivityForResult(signInIntent, req)
    }

    private fun signOut() {
        signInClient?.signOut()
    }

    companion object
}
