// Stand-in for Firebase's KTX entry object (com.google.firebase:firebase-common-ktx), which no
// registry here serves. The Firebase services hang their `Firebase.x` accessors on it.
package com.google.firebase.ktx

object Firebase
