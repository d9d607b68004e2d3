package database

import io.realm.RealmMigration

/**
 * What opening the app's older Realm store takes: its [migration] and its encryption key, read
 * only when [encryptionKey] is called.
 */
class LegacyRealmProperties(val migration: RealmMigration, val encryptionKey: () -> ByteArray)
