// Stand-in for LightCompressor's callback (com.github.AbedElazizShe:LightCompressor), which no
// registry here serves.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart()

    fun onProgress(progress: Float)

    fun onSuccess()

    fun onFailure(failureMessage: String)

    fun onCancelled()
}
