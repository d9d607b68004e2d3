package logging

/** Key/value pairs sent with a log line. */
class LogAttributes(vararg pairs: Pair<String, Any?>) {
    private val values = LinkedHashMap<String, Any?>().apply { putAll(pairs) }

    /** Attributes set by [block] (`LogAttributes { set("source", SOURCE) }`). */
    constructor(block: LogAttributes.() -> Unit) : this() {
        block()
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    operator fun set(key: String, value: Any?) = put(key, value)

    /** Puts [value] under [key] (the value-first form some callers use). */
    fun add(value: Any?, key: String) = put(key, value)

    operator fun get(key: String): Any? = values[key]

    @JvmName("putPair")
    infix fun String.put(value: Any?) = put(this, value)

    /** A copy holding these attributes, then [other]'s (which win on the same key). */
    operator fun plus(other: LogAttributes): LogAttributes =
        LogAttributes().also { it.values.putAll(values); it.values.putAll(other.values) }

    fun toMap(): Map<String, Any?> = values.toMap()

    override fun toString(): String = values.toString()
}

/** Attributes set by [block] (`logAttributes { "uri" put uri }`). */
fun logAttributes(block: LogAttributes.() -> Unit): LogAttributes = LogAttributes().apply(block)
