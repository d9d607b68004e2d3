package storage

/**
 * Key/value storage that outlives the process. Numbers are read and written value-first
 * (`getInt(default, key)`, `setInt(value, key)`), text and flags key-first.
 */
interface SpStorage {
    fun contains(key: String): Boolean
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getString(key: String, default: String): String
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getInt(default: Int, key: String): Int
    fun setInt(value: Int, key: String)
    fun getLong(default: Long, key: String): Long
    fun putLong(value: Long, key: String)
    fun remove(key: String)
}
