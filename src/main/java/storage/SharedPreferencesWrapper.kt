/*
 * Backs SpStorage with one private SharedPreferences file. Each write opens its own editor and
 * applies it, so the call returns at once and the disk write follows later, while reads see the
 * new value straight away.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/** [SpStorage] kept in the app's core SharedPreferences file. */
class SharedPreferencesWrapper(context: Context) : SpStorage {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun contains(key: String) = prefs.contains(key)
    override fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * The elvis keeps this overload non-null even if the platform call yields null.
     */
    override fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default
    override fun getString(key: String): String? = prefs.getString(key, null)
    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    /**
     * The arguments arrive value-first, as SpStorage declares them, and are swapped into the
     * platform's key-first order.
     */
    override fun getInt(default: Int, key: String) = prefs.getInt(key, default)
    override fun setInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()
    override fun getLong(default: Long, key: String) = prefs.getLong(key, default)
    override fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()
    override fun remove(key: String) = prefs.edit().remove(key).apply()

    companion object {
        const val PREFS_NAME = "core_preferences"
    }
}
