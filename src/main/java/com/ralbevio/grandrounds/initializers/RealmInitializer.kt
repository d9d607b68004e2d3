/*
 * Registers the app's encrypted Realm database as the default configuration and checks at startup
 * that the file can be opened. The encryption key is loaded through the SP helper, and schema
 * upgrades go through the migration object. If opening fails with a file error, the failure is
 * logged and the database is deleted through Realm. If that deletion throws, the file is removed
 * directly by its path.
 */
package com.ralbevio.grandrounds.initializers

import android.content.Context
import com.ralbevio.grandrounds.data.RealmDBMigration
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.EncryptDecryptHelper
import core.AppInitializer
import database.LegacyRealmProperties
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import io.realm.internal.Util
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class RealmInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    private val spHelper: SPHelper
) : AppInitializer {
    private fun getRealmKey() = EncryptDecryptHelper.loadRealmKey(spHelper)

    override fun init() {
        val migration = RealmDBMigration(spHelper)
        val legacyProperties = LegacyRealmProperties(migration) { getRealmKey() }
        // Realm.init has to run before any configuration is built or any instance is opened.
        Realm.init(appContext)

        // When the stored file is at a lower schema version than 6, opening it runs the migration
        // to upgrade it.
        val config = RealmConfiguration.Builder()
            .name("gr_db.realm")
            .encryptionKey(getRealmKey())
            .schemaVersion(6L)
            .allowQueriesOnUiThread(true)
            .migration(migration)
            .build()
        Realm.setDefaultConfiguration(config)
        try {
            // The instance is opened and closed at once, only so that an unreadable file fails
            // here rather than at first use elsewhere.
            Realm.getDefaultInstance().close()
        } catch (e: RealmFileException) {
            val readLogger = LoggerFactory.rootLogger
            val readAttributes = LogAttributes()
            val readTag = readLogger.config.tag
            readLogger.log(LogEvent("Failure while reading realm file", e, readTag, readAttributes))
            try {
                // Deleting drops all local data. The next call to getDefaultInstance creates a
                // fresh empty file from the same configuration.
                Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
            } catch (e: IllegalStateException) {
                val deleteLogger = LoggerFactory.rootLogger
                val deleteAttributes = LogAttributes()
                val deleteTag = deleteLogger.config.tag
                deleteLogger.log(LogEvent("Failure while deleting realm file", e, deleteTag, deleteAttributes))
                // Delete the underlying realm file directly.
                Util.deleteRealm(config.path, config.realmDirectory, config.realmFileName)
            }
        }
    }
}
