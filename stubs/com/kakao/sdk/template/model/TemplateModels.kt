// Stand-in for the Kakao SDK's message template models (com.kakao.sdk:template), which no registry
// here serves. Each model turns itself into the JSON object that a Kakao link carries.
package com.kakao.sdk.template.model

import org.json.JSONObject

/** A link target: web addresses and the parameters that open the app on each platform. */
data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
) {
    fun toJson(): JSONObject = JSONObject().apply {
        webUrl?.let { put("web_url", it) }
        mobileWebUrl?.let { put("mobile_web_url", it) }
        androidExecutionParams?.let { put("android_execution_params", query(it)) }
        iosExecutionParams?.let { put("ios_execution_params", query(it)) }
    }

    private fun query(params: Map<String, String>) =
        params.entries.joinToString("&") { "${it.key}=${it.value}" }
}

/** The main block of a template: title, description, image and its link. */
data class Content(
    val title: String,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("title", title)
        imageUrl?.let { put("image_url", it) }
        put("link", link.toJson())
        description?.let { put("description", it) }
    }
}

/** Counters shown under the content. */
data class Social(
    val likeCount: Int? = null,
    val commentCount: Int? = null
) {
    fun toJson(): JSONObject = JSONObject().apply {
        likeCount?.let { put("like_count", it) }
        commentCount?.let { put("comment_count", it) }
    }
}

/** The parent of every template type. */
interface DefaultTemplate {
    val objectType: String
    fun toJson(): JSONObject
}

/** A template that shows a place: its address, a content block and optional counters. */
data class LocationTemplate(
    val address: String,
    val content: Content,
    val addressTitle: String? = null,
    val social: Social? = null
) : DefaultTemplate {
    override val objectType: String = "location"

    override fun toJson(): JSONObject = JSONObject().apply {
        put("object_type", objectType)
        put("address", address)
        put("content", content.toJson())
        addressTitle?.let { put("address_title", it) }
        social?.let { put("social", it.toJson()) }
    }
}
