// Stand-in for Realm Java's io.realm.FieldAttribute (see Realm.kt).
package io.realm

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
