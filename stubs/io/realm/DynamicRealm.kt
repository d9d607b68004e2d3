// Part of the Realm Java stand-in (see Realm.kt): the by-name view of a store that a migration gets.
package io.realm

class DynamicRealm internal constructor(val schema: RealmSchema) {
    /** A new row of [className] under [primaryKeyValue]; refused when one holds it already. */
    fun createObject(className: String, primaryKeyValue: Any?): DynamicRealmObject {
        val objectSchema = requireNotNull(schema.get(className)) { "Class not found in schema: $className" }
        val key = requireNotNull(objectSchema.fields.entries.firstOrNull { it.value.primaryKey }) {
            "'$className' has no primary key defined"
        }.key
        require(objectSchema.rows.none { it.values[key] == primaryKeyValue }) {
            "Primary key value already exists: $primaryKeyValue"
        }
        return DynamicRealmObject(objectSchema).also { row ->
            objectSchema.fields.keys.forEach { row.values[it] = objectSchema.defaultValue(it) }
            row.values[key] = primaryKeyValue
            objectSchema.rows.add(row)
        }
    }
}
