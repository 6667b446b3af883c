/*
 * Declares callbacks for receiving a loaded bookmark's details or an error.
 */
package com.io.startrip.service

interface StoryBookmarkListener {
    fun onDataLoaded(id: String, name: String, path: String)
    fun onError(error: Error)
}
