/*
 * Keeps bitmaps in memory through weak references, so the cache never keeps one alive by itself.
 * Each key maps to a list of entries sorted by descending generation, and get returns the first
 * whose bitmap is still reachable. Cleared references are swept by trim, which runs after a batch
 * of calls or under memory pressure.
 */
package image.cache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import java.lang.ref.WeakReference

internal class WeakBitmapCache : BitmapCache {
  companion object {
    /**
     * recordOperation compares before incrementing, so trim runs on the eleventh counted call:
     * counts 0 to 9 pass, and at 10 it trims and resets.
     */
    private const val OPERATIONS_PER_TRIM = 10
  }

  class BitmapEntry(val identityHash: Int, val bitmapRef: WeakReference<Bitmap>, val extras: Map<String, Any>, val generation: Int)

  private val entries = mutableMapOf<MemoryCache.Key, ArrayList<BitmapEntry>>()

  private var operationCount: Int = 0

  private fun recordOperation() {
    if (operationCount++ >= OPERATIONS_PER_TRIM) trim()
  }

  @Synchronized
  override fun trimMemory(level: Int) {
    // Trims at RUNNING_LOW or any higher level, except exactly UI_HIDDEN.
    if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) trim()
  }

  @Synchronized
  override fun get(key: MemoryCache.Key): MemoryCache.Value? {
    val list = entries[key] ?: return null
    // Because of the descending order, the newest live generation wins; cleared entries are
    // skipped here and left for trim.
    val value = list.firstNotNullOfOrNull { entry ->
      entry.bitmapRef.get()?.let { MemoryCache.Value(it, entry.extras) }
    }
    // A lookup for an absent key returns at the line above and is not counted.
    recordOperation()
    return value
  }

  @Synchronized
  override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, generation: Int) {
    val list = entries.getOrPut(key) { arrayListOf() }
    val identityHashCode = System.identityHashCode(bitmap)
    val entry = BitmapEntry(identityHashCode, WeakReference(bitmap), extras, generation)
    val size = list.size
    // Entries stay ordered by descending generation; the same bitmap at the insert position is replaced.
    for (i in 0 until size) {
      val existing = list[i]

      // Example: with generations [5, 3], a put at 4 skips index 0 and inserts at 1, giving [5, 4,
      // 3]; a put at 2 falls through and is appended.
      if (generation < existing.generation) continue

      if (existing.identityHash == identityHashCode && existing.bitmapRef.get() === bitmap) {
        list[i] = entry

      } else {
        list.add(i, entry)

      }

      recordOperation()
      return
    }
    list.add(entry)
    recordOperation()
  }

  internal fun trim() {
    operationCount = 0
    val iterator = entries.values.iterator()
    while (iterator.hasNext()) {
      val list = iterator.next()
      if (list.size <= 1) {
        val entry = list.firstOrNull()
        if (entry?.bitmapRef?.get() == null) iterator.remove()
      } else {
        // Shift the index back by the number of entries already removed.
        var removed = 0
        for (i in 0 until list.size) {
          // Example: [cleared, live, cleared] removes index 0, checks index 0 again for i = 1,
          // then removes index 1 for i = 2, leaving [live].
          if (list[i - removed].bitmapRef.get() == null) {
            list.removeAt(i - removed)
            removed++
          }
        }
        if (list.isEmpty()) iterator.remove()
      }
    }
  }
}
