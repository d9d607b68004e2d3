// Part of the Realm Java stand-in (see Realm.kt): the classes a migration sees by name.
package io.realm

class RealmSchema internal constructor() {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    fun get(className: String): RealmObjectSchema? = classes[className]

    fun create(className: String): RealmObjectSchema {
        require(className !in classes) { "Class already exists: $className" }
        return RealmObjectSchema(className).also { classes[className] = it }
    }

    fun remove(className: String) {
        requireNotNull(classes.remove(className)) { "Cannot remove class because it is not in this Realm: $className" }
    }
}
