// Stand-in for LightCompressor's quality setting (com.github.AbedElazizShe:LightCompressor), which
// no registry here serves.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    MEDIUM
}
