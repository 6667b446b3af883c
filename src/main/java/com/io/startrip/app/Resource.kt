/*
 * Pairs a value with a load status and an optional message. success and loading leave the message
 * null, error requires one, and data may be null in any state.
 */
package com.io.startrip.app

data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }
    }
}
