/*
 * Maps plain Kotlin values to OpenFeature Value types for an evaluation context.
 */
package attribute

import dev.openfeature.sdk.Value

/** Turns plain values into evaluation-context attribute values. */
object AttributeMapper {
    /**
     * Lists are mapped element by element, recursively; anything else, including null, Long or
     * Double, becomes its toString text, so null gives "null".
     */
    fun toAttributeValue(value: Any?): Value = when (value) {
        is Value -> value
        is Boolean -> Value.Boolean(value)
        is Int -> Value.Integer(value)
        is List<*> -> Value.List(value.map { toAttributeValue(it) })
        else -> Value.String(value.toString())
    }
}
