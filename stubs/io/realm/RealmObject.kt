// Stand-in for Realm Java's io.realm.RealmObject (see Realm.kt), the base of the app's models.
package io.realm

import io.realm.internal.RealmStore

abstract class RealmObject : RealmModel {
    /** The store this object lives in, while it is one of its stored objects (not copied). */
    @Transient
    internal var managedBy: RealmStore? = null

    companion object {
        /** An unmanaged object is always valid; a stored one while its store still holds it. */
        @JvmStatic
        fun isValid(obj: RealmModel): Boolean {
            val store = (obj as? RealmObject)?.managedBy ?: return true
            return store.holds(obj)
        }
    }
}
