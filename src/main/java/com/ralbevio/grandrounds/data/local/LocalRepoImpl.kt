/*
 * Stores the signed-in user in the default Realm and can wipe the whole database. Each read or
 * write opens its own default Realm instance and closes it through use. Because of this, a user
 * handed back to callers is a detached copy rather than a live object.
 */
package com.ralbevio.grandrounds.data.local

import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import io.realm.Realm
import io.realm.RealmObject
import io.realm.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogEvent
import logging.LogAttributes
import logging.LoggerFactory

class LocalRepoImpl @javax.inject.Inject constructor() : LocalRepo {

    /**
     * With no default configuration, nothing is deleted. If Realm.deleteRealm throws
     * IllegalStateException, the error is logged and the files are then removed with
     * Util.deleteRealm, using the configuration's path, directory and file name.
     */
    override fun clearAllData() {
        val config = Realm.getDefaultConfiguration()
        if (config != null) {
            try {
                Realm.deleteRealm(config)
            } catch (e: IllegalStateException) {
                val logger = LoggerFactory.logger
                val attributes = LogAttributes()
                logger.log(
                    LogEvent("Unexpected error when deleting realm", e, logger.config.tag, attributes)
                )
                // Fall back to deleting the realm files directly
                Util.deleteRealm(config.path, config.realmDirectory, config.realmFileName)
            }
        }
    }

    override fun getCurrentUser(): LoggedInUserLocal? {
        Realm.getDefaultInstance().use { realm ->
            val user = realm.where(LoggedInUserLocal::class.java).findFirst()
            // copyFromRealm detaches the object, so it stays usable after use closes the instance.
            // A missing or invalid row gives null.
            return if (user != null && RealmObject.isValid(user)) {
                realm.copyFromRealm(user)
            } else {
                null
            }
        }
    }

    override suspend fun saveCurrentUser(user: LoggedInUserLocal) {
        withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                if (!realm.isInTransaction) {
                    realm.executeTransaction { realmTransaction ->
                        realmTransaction.insertOrUpdate(user)
                    }
                } else {
                    realm.insertOrUpdate(user)
                }
            }
        }
    }

}
