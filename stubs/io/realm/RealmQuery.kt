// Stand-in for Realm Java's io.realm.RealmQuery (see Realm.kt): the queries the app runs.
package io.realm

class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    /** The first stored object of the class (in insertion order), or null when there is none. */
    fun findFirst(): E? = realm.store.objectsOf(clazz).firstOrNull()
}
