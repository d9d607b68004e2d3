// Stand-in for Realm Java's io.realm.internal.Util (see ../Realm.kt): deletes a store by its
// path, whether or not instances of it are open.
package io.realm.internal

import java.io.File

object Util {
    @JvmStatic
    fun deleteRealm(canonicalPath: String, realmFolder: File, realmFileName: String): Boolean = synchronized(RealmStore) {
        val path = canonicalPath.ifEmpty { File(realmFolder, realmFileName).absolutePath }
        RealmStore.stores.remove(path) != null
    }
}
