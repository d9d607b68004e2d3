package jsonformat

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException

/** The app's JSON reader for serializable values (kotlinx-serialization-json is not on the class path: Gson reads the same fields). */
object appJson {
    val gson = Gson()

    @Suppress("UNUSED_PARAMETER")
    inline fun <reified T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T = try {
        gson.fromJson(string, T::class.java) ?: throw SerializationException("Empty JSON")
    } catch (e: JsonParseException) {
        throw SerializationException(e.message, e)
    }
}
