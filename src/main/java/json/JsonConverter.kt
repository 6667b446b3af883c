/*
 * Wraps Gson. Parsing prints the stack trace and returns null on any exception, while serializing
 * lets its exceptions propagate.
 */
package json

import com.google.gson.Gson
import java.lang.reflect.Type

class JsonConverter(private val gson: Gson) {

    fun <T> fromJson(json: String, type: Class<T>): T? {
        return try {
            gson.fromJson(json, type)
        }
        catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> toJson(obj: T, objType: Type): String {
        return gson.toJson(obj, objType)
    }
}
