/*
 * Holds the full read-only record of one event: titles, host details, schedule, place, menus,
 * rewards and celebrities. Nested value types model the hashtags, host comments, reviews, menus,
 * subway lines and celebrities. Constructor fields marked private have no accessor here, so only
 * code inside EventDetail can read them. Among the nested types, only HostComment writes its own
 * equality, hashing and string form; the others get these from being data classes.
 */
package app.garlavan

import java.util.Date

class EventDetail (
    val eventId: Int,
    val title: String,
    val titleKo: String,
    private val themeId: Int,
    val type: String,
    val hashtags: List<Hashtag>,
    val twitterURL: String,
    private val hostUserID: String,
    val hostTwitterID: String,
    val hostMessage: String,
    val hostComments: List<HostComment>,
    val imagePaths: List<String>,
    val startAt: Date,
    val endAt: Date,
    val open: Boolean,
    val location: String,
    val reserved: Boolean,
    val eventOpenTime: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val nearbySubwayStation: String,
    private val phoneNumber: String,
    val placeOpenTime: String,
    val visible: Boolean,
    val menus: List<Menu>,
    val menuImagePaths: List<String>,
    val participantCount: Int,
    private val capacity: Int,
    val adultOnly: Boolean,
    val subwayLines: List<SubwayLine>,
    val baseReward: String,
    val specialReward: String,
    private val uploaderID: String,
    val uploaderName: String,
    val celebrities: List<Celebrity>,
    val detail: String,
    private val prepayStartAt: Date,
    private val prepayEndAt: Date,
    val updatedAt: Date
) {
    data class Hashtag(
        val tag: String,
        val url: String
    )

    /**
     * HostComment has no constructor parameters, so every lateinit property must be assigned after
     * construction. Reading one that was never set throws UninitializedPropertyAccessException,
     * and that includes the reads done by equals, hashCode and toString.
     */
    class HostComment {
        private lateinit var id: String
        lateinit var createdAt: Date
        lateinit var content: String
        private lateinit var imagePaths: List<String>

        /**
         * Checks the four fields in declaration order and returns false at the first one that
         * differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HostComment) return false
            if (id != other.id) return false
            if (createdAt != other.createdAt) return false
            if (content != other.content) return false
            if (imagePaths != other.imagePaths) return false
            return true
        }

        /**
         * Hashes the same four fields in the same order as equals, using the 31 multiplier, so
         * comments that are equal produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + imagePaths.hashCode()
            return result
        }

        override fun toString(): String {
            return "HostComment(id=$id, createdAt=$createdAt, content=$content, imagePaths=$imagePaths)"
        }
    }

    /**
     * Even though the properties are private, the generated equals, hashCode and toString still
     * use both of them.
     */
    data class Review(
        private val id: Int,
        private val content: String
    )

    data class Menu(
        private val name: String,
        private val price: String
    )

    /**
     * Both properties are var, so changing one after the object is stored in a hash-based
     * collection changes its hash and makes that entry hard to find.
     */
    data class SubwayLine(
        var name: String,
        var color: String
    )

    data class Celebrity(
        val id: Int,
        val name: String,
        private val nameKo: String,
        private val thumbnailPath: String,
        private val createdAt: Date
    )
}
