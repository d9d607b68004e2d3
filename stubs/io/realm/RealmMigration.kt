// Stand-in for Realm Java's io.realm.RealmMigration (see Realm.kt).
package io.realm

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
