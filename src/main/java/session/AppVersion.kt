/*
 * Holds a platform id and a three-part version, defaulting to Android 0.0.0.
 */
package session

class AppVersion(
    var id: String = "Android",
    var major: Int = 0,
    var minor: Int = 0,
    var revision: Int = 0,
)
