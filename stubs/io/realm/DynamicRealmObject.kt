// Part of the Realm Java stand-in (see Realm.kt): one row of a class, read and written by field
// name during a migration.
package io.realm

class DynamicRealmObject internal constructor(private val schema: RealmObjectSchema) {
    internal val values = LinkedHashMap<String, Any?>()

    fun setString(fieldName: String, value: String?) = set(fieldName, value)

    fun setBoolean(fieldName: String, value: Boolean) = set(fieldName, value)

    fun setNull(fieldName: String) = set(fieldName, null)

    private fun set(fieldName: String, value: Any?) {
        val field = requireNotNull(schema.fields[fieldName]) { "Illegal Argument: Field not found: $fieldName" }
        require(value != null || !field.required) { "Illegal Argument: Field '$fieldName' is required." }
        values[fieldName] = value
    }
}
