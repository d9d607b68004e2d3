// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (see ../Realm.kt): insertOrUpdate
// replaces the stored object whose field so marked has the same value.
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
