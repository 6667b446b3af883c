/*
 * Contract for a keyed bitmap memory cache whose entries carry a generation.
 */
package image.cache

import android.graphics.Bitmap

interface BitmapCache {
  fun trimMemory(level: Int)

  fun get(key: MemoryCache.Key): MemoryCache.Value?

  fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, generation: Int)
}
