/*
 * Bundles a user's id, token and language with per, defaulting to 50.
 */
package app.garlavan

data class UserUploadedPriviVanParams(
        val userId: String = "",
        val userToken: String = "",
        val language: String = "",
        val per: Int = 50
)
