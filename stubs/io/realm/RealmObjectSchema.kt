// Part of the Realm Java stand-in (see Realm.kt): one class's fields and rows, as a migration
// edits them. Existing rows get the new field's default (null, or ""/0/false when required).
package io.realm

class RealmObjectSchema internal constructor(val className: String) {
    internal class FieldInfo(val type: Class<*>, var required: Boolean, val primaryKey: Boolean)

    internal val fields = LinkedHashMap<String, FieldInfo>()
    internal val rows = mutableListOf<DynamicRealmObject>()

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    fun hasField(fieldName: String): Boolean = fieldName in fields

    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        require(fieldName !in fields) { "Field already exists in '$className': $fieldName" }
        val primitive = fieldType.isPrimitive
        val required = primitive || FieldAttribute.REQUIRED in attributes || FieldAttribute.PRIMARY_KEY in attributes
        fields[fieldName] = FieldInfo(fieldType, required, FieldAttribute.PRIMARY_KEY in attributes)
        rows.forEach { it.values[fieldName] = defaultValue(fieldName) }
        return this
    }

    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema {
        val field = requireNotNull(fields[fieldName]) { "Field name doesn't exist on object '$className': $fieldName" }
        field.required = required
        if (required) rows.forEach { row -> if (row.values[fieldName] == null) row.values[fieldName] = defaultValue(fieldName) }
        return this
    }

    fun transform(function: Function): RealmObjectSchema {
        rows.toList().forEach { function.apply(it) }
        return this
    }

    /**
     * A required field of a type not listed, such as int or double, gets null here; Realm Java
     * fills a required number field with 0.
     */
    internal fun defaultValue(fieldName: String): Any? {
        val field = fields.getValue(fieldName)
        if (!field.required) return null
        return when (field.type) {
            String::class.java -> ""
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> false
            java.lang.Long.TYPE, java.lang.Long::class.java -> 0L
            else -> null
        }
    }
}
