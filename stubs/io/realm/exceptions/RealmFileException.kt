// Stand-in for Realm Java's io.realm.exceptions.RealmFileException (see ../Realm.kt): a store that
// cannot be opened, such as one written with another encryption key.
package io.realm.exceptions

class RealmFileException(message: String) : RuntimeException(message)
