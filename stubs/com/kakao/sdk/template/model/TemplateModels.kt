// Stand-in for the Kakao SDK's message template models (com.kakao.sdk:template), which no
// registry here serves: the link, content, social counts and location template of a Kakao
// message, with their JSON form as the Kakao template API defines it.
package com.kakao.sdk.template.model

import org.json.JSONObject

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        webUrl?.let { put("web_url", it) }
        mobileWebUrl?.let { put("mobile_web_url", it) }
        androidExecutionParams?.let { put("android_execution_params", query(it)) }
        iosExecutionParams?.let { put("ios_execution_params", query(it)) }
    }

    private fun query(params: Map<String, String>) =
        params.entries.joinToString("&") { (k, v) -> "$k=$v" }
}

data class Content(
    val title: String,
    val imageUrl: String,
    val link: Link,
    val description: String? = null,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("title", title)
        put("image_url", imageUrl)
        put("link", link.toJson())
        description?.let { put("description", it) }
    }
}

data class Social(
    val likeCount: Int? = null,
    val commentCount: Int? = null,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        likeCount?.let { put("like_count", it) }
        commentCount?.let { put("comment_count", it) }
    }
}

/** A message template; its JSON is what a share sends. */
interface DefaultTemplate {
    fun toJson(): JSONObject
}

data class LocationTemplate(
    val address: String,
    val content: Content,
    val addressTitle: String? = null,
    val social: Social? = null,
) : DefaultTemplate {
    override fun toJson(): JSONObject = JSONObject().apply {
        put("object_type", "location")
        put("address", address)
        put("content", content.toJson())
        addressTitle?.let { put("address_title", it) }
        social?.let { put("social", it.toJson()) }
    }
}
