/*
 * Holds the splash screen's work outside the UI: insertValue stores a notification history entry
 * in a coroutine, and VersionChecker compares a Firestore-stored major version with the app's own.
 * VersionChecker reads document Android in collection Version, converts it to AppVersion and
 * reports the result through a callback that takes 1 or 0. A failed read only prints the stack
 * trace and does not call the callback.
 */
package com.io.startrip.ui.entrance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.Category
import com.io.startrip.model.User
import com.io.startrip.users.ui.notifications.NotificationHistoryItem
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import kotlinx.coroutines.launch
import session.AppVersion
import java.util.Date

class SplashScreenViewModel(private val historyRepository: NotificationHistoryRepository) : ScopedViewModel() {
    private val userLiveData = MutableLiveData<User>()
   private val categoriesLiveData = MutableLiveData<List<Category>>()


    /**
     * The field has a function type, so VersionChecker can be called like a function:
     * versionChecker { result -> ... }.
     */
    private val versionChecker: (callBack: (result: Int) -> Unit) -> Unit = VersionChecker

    companion object {
        val versionKey = "Version"
        val platformKey = "Android"


    }



    // Reports 1 when the stored major version matches the app's, otherwise 0
    private object VersionChecker : (((result: Int) -> Unit) -> Unit) {
        override fun invoke(callBack: (result: Int) -> Unit) {
            checkAppVersion(callBack)
        }

        private fun checkAppVersion(callBack: (result: Int) -> Unit) {
            val db = FirebaseFirestore.getInstance()
            db
                .collection(versionKey)
                .document(platformKey)
                .get()
                .addOnSuccessListener { document ->
                    checkMajorVersion(callBack, document)
                }.addOnFailureListener { ex -> ex.logException() }

        }

        private fun checkMajorVersion(callBack: (result: Int) -> Unit, document: DocumentSnapshot) {
            // With "1.0.3" the split gives [1, 0, 3], size 3, so the guard passes and 1 is the
            // major compared below; a non-numeric part would make toInt throw.
            val currentVersionNumbers = "1.0.3".split(".").map { it.toInt() }

            if (currentVersionNumbers.size < 3) {
                callBack(0)
                return // error
            }

            val version = document.toObject(AppVersion::class.java)
            if (version != null){
                if(version.major == currentVersionNumbers[0]){
                    callBack(1)
                }else{
                    callBack(0)
                }
            }
            // A non-null version already got its callback above, so each successful read reports
            // exactly once.
            if (version == null) { callBack(0)
            }

        }

        private fun Exception.logException() {
            this.printStackTrace()
        }

    }
        fun insertValue(title:String,message: String, link: String,imagePath:String) = viewModelScope.launch {
        // Milliseconds are divided into whole seconds, truncating: 5_999 ms becomes 5.
        val currentTime = Date().time / 1_000
        val userValue =
            NotificationHistoryItem(title,message,currentTime,imagePath,link)
            historyRepository.insertContent(userValue)
        }
}
