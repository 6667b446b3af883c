// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor), which no registry here
// serves. No video encoder is available here, so start() writes the source video to the
// destination as it is, without re-encoding, on a background thread; it reports start, progress by
// bytes written, and success, or failure with the error's message, on the main thread. quality and
// the bit-rate and resolution flags choose how the library would re-encode and are not used.
package com.abedelazizshe.lightcompressorlibrary

import android.os.Handler
import android.os.Looper
import java.io.File

object VideoCompressor {
    fun start(
        srcPath: String,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality,
        isMinBitRateEnabled: Boolean,
        keepOriginalResolution: Boolean,
    ) {
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onStart() }
        Thread {
            try {
                val source = File(srcPath)
                val total = source.length().coerceAtLeast(1)
                var written = 0L
                source.inputStream().use { input ->
                    File(destPath).outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            val progress = written * 100f / total
                            main.post { listener.onProgress(progress) }
                        }
                    }
                }
                main.post { listener.onSuccess() }
            } catch (e: Exception) {
                main.post { listener.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }
}
