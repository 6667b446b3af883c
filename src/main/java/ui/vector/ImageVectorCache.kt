package ui.vector

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Entries are held weakly, so the cache never keeps a vector alive by itself; a lookup can miss
 * after garbage collection even without a configuration change.
 */
class ImageVectorCache {

    /**
     * Cache entry holding an image vector and its configuration flags.
     */
    class CacheEntry(val imageVector: ImageVector, val configFlags: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false

            if (imageVector != other.imageVector) return false
            if (configFlags != other.configFlags) return false
            return true
        }

        /**
         * With hash 7 and flags 4, the result is 31 * 7 + 4 = 221.
         */
        override fun hashCode(): Int {
            var result = imageVector.hashCode()
            result = 31 * result + configFlags
            return result
        }

        override fun toString(): String {
            return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
        }
    }

    /**
     * Image Vector entries are keyed against a resource context to support multiple
     * @see android.content.res.Resources.Theme styles
     * @see android.content.res.Resources
     */
    class CacheKey(private val theme: Resources.Theme, private val id: Int) {

        /**
         * Two keys match only when both the theme and the resource id are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false

            if (theme != other.theme) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = theme.hashCode()
            // With theme hash 10 and id 3, the result is 31 * 10 + 3 = 313.
            result = 31 * result + id
            return result
        }

        override fun toString(): String {
            return "Key(theme=$theme, id=$id)"
        }
    }

    /**
     * Map of cache key & entry.
     */
    private val cache = HashMap<CacheKey, WeakReference<CacheEntry>>()

    /**
     * Prune invalid configurations from the cache given the set of changing configurations.
     */
    fun removeInvalidated(configChanges: Int) {
        // Removing through the iterator avoids a ConcurrentModificationException while the map is
        // being walked.
        val iterator = cache.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val cachedEntry = entry.value.get()
            // needNewResources is true when the changed bits overlap the entry's flags, so only
            // entries affected by this change are dropped.
            if (cachedEntry == null || Configuration.needNewResources(
                    configChanges, cachedEntry.configFlags
                )
            ) {
                // The entry was collected or its configuration may have changed, remove it from the cache.
                iterator.remove()
            }
        }
    }

    /**
     * @return the [CacheEntry] for the given key. Null if not cached.
     */
    operator fun get(key: CacheKey): CacheEntry? {
        // Null means either nothing was stored or the stored entry was collected.
        return cache[key]?.get()
    }

    /**
     * Save a [CacheEntry] for the given key
     */
    fun put(key: CacheKey, imageVectorEntry: CacheEntry) {
        // This replaces any entry for the key, and the caller must keep a strong reference or the
        // entry can vanish.
        cache[key] = WeakReference(imageVectorEntry)
    }

    /**
     * Drops every entry, whatever its configuration flags.
     */
    fun clear() {
        cache.clear()
    }
}
