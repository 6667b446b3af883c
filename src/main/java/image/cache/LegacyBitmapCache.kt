/*
 * Same cache contract, except that put takes no generation.
 */
package image.cache

import android.graphics.Bitmap

interface LegacyBitmapCache {
  fun trimMemory(level: Int)

  fun get(key: MemoryCache.Key): MemoryCache.Value?

  fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
}
