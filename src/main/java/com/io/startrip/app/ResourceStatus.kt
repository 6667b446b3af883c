/*
 * The three states of Resource.status: finished, failed, in progress.
 */
package com.io.startrip.app

enum class ResourceStatus {
    SUCCESS, ERROR, LOADING
}
