package snowplow

/** An event written as its own class: it names its schema and carries its fields. */
interface SnowplowEventData {
    val schema: String
    fun toProperties(): Map<String, Any?>
}
