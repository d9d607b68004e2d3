// Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder (see Realm.kt).
package io.realm

import java.io.File

class RealmConfiguration private constructor(
    val realmDirectory: File,
    val realmFileName: String,
    val encryptionKey: ByteArray?,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val allowQueriesOnUiThread: Boolean,
) {
    val path: String get() = File(realmDirectory, realmFileName).absolutePath

    class Builder {
        private val directory = Realm.filesDir
            ?: throw IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration")
        private var fileName = "default.realm"
        private var key: ByteArray? = null
        private var version = 0L
        private var migration: RealmMigration? = null
        private var queriesOnUiThread = true

        fun name(filename: String) = apply { fileName = filename }

        fun encryptionKey(key: ByteArray) = apply {
            require(key.size == KEY_LENGTH) { "The provided key must be $KEY_LENGTH bytes. Yours was: ${key.size}" }
            this.key = key.copyOf()
        }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            version = schemaVersion
        }

        /**
         * Stored but never read here, so queries run on any thread; Realm Java throws on a
         * UI-thread query when this is false.
         */
        fun allowQueriesOnUiThread(allowQueriesOnUiThread: Boolean) = apply { queriesOnUiThread = allowQueriesOnUiThread }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        fun build() = RealmConfiguration(directory, fileName, key, version, migration, queriesOnUiThread)
    }

    companion object {
        const val KEY_LENGTH = 64
    }
}
