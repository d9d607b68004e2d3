// Stand-in for Realm Java (io.realm.Realm). The registry serves realm-android-library, but its
// engine is native code built for Android (librealm-jni.so needs bionic's liblog/libandroid) and
// its model classes need Realm's bytecode transformer, so neither runs on the JVM under
// Robolectric. This keeps each configuration's objects in memory (one store per file path, for the
// life of the process), with only the members the app calls: the default configuration, opening
// and closing, transactions, insertOrUpdate by @PrimaryKey, where(...).findFirst(), unmanaged
// copies, the encryption key check, schema-version migrations and deleting a store.
package io.realm

import android.content.Context
import io.realm.exceptions.RealmFileException
import io.realm.internal.RealmStore
import java.io.Closeable
import java.io.File

class Realm private constructor(val configuration: RealmConfiguration, internal val store: RealmStore) : Closeable {
    private var closed = false

    var isInTransaction: Boolean = false
        private set

    val isClosed: Boolean get() = closed

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(this, clazz)
    }

    /** Runs [transaction] in a write transaction; a throw leaves the objects as they were. */
    fun executeTransaction(transaction: Transaction) {
        checkOpen()
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        val before = store.snapshot()
        isInTransaction = true
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            store.restore(before)
            throw e
        } finally {
            isInTransaction = false
        }
    }

    /** Stores a copy of [obj], replacing the stored object with the same primary key. */
    fun insertOrUpdate(obj: RealmModel) {
        checkOpen()
        check(isInTransaction) { "Cannot modify managed objects outside of a write transaction." }
        store.insertOrUpdate(RealmStore.copy(obj))
    }

    /** An unmanaged copy of [obj], usable after this Realm is closed. */
    fun <E : RealmModel> copyFromRealm(obj: E): E {
        checkOpen()
        return RealmStore.copy(obj)
    }

    override fun close() {
        if (!closed) {
            closed = true
            store.openCount--
        }
    }

    private fun checkOpen() = check(!closed) { "This Realm instance has already been closed." }

    companion object {
        internal var filesDir: File? = null
        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) {
            filesDir = context.applicationContext.filesDir
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        @JvmStatic
        fun getDefaultInstance(): Realm = getInstance(
            defaultConfiguration ?: throw IllegalStateException("Call Realm.init(Context) and set a default configuration first.")
        )

        /**
         * Opens the store of [configuration]: a store written with another encryption key cannot be
         * read ([RealmFileException]); one at an older schema version goes through the migration.
         */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = synchronized(RealmStore) {
            val store = RealmStore.stores.getOrPut(configuration.path) {
                RealmStore(configuration.encryptionKey, configuration.schemaVersion)
            }
            if (!store.key.contentEqualsOrBothNull(configuration.encryptionKey)) {
                throw RealmFileException("Realm file decryption failed: ${configuration.path}")
            }
            if (store.schemaVersion < configuration.schemaVersion) {
                val migration = configuration.migration
                    ?: throw IllegalStateException("Migration is required to go from version ${store.schemaVersion} to ${configuration.schemaVersion}")
                migration.migrate(DynamicRealm(store.dynamicSchema), store.schemaVersion, configuration.schemaVersion)
                store.schemaVersion = configuration.schemaVersion
            }
            store.openCount++
            Realm(configuration, store)
        }

        /** Deletes the store of [configuration]; refused while an instance of it is open. */
        @JvmStatic
        fun deleteRealm(configuration: RealmConfiguration): Boolean = synchronized(RealmStore) {
            val store = RealmStore.stores[configuration.path] ?: return false
            check(store.openCount <= 0) { "It's not allowed to delete the file associated with an open Realm." }
            RealmStore.stores.remove(configuration.path) != null
        }

        private fun ByteArray?.contentEqualsOrBothNull(other: ByteArray?) =
            if (this == null || other == null) this == null && other == null else contentEquals(other)
    }
}
