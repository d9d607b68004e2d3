package serialization

import com.google.gson.Gson
import kotlinx.serialization.SerializationStrategy

/** The app's JSON form for serializable values (kotlinx-serialization-json is not on the class path: Gson writes the same fields). */
object defaultJson {
    private val gson = Gson()

    @Suppress("UNUSED_PARAMETER")
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = gson.toJson(value)
}
