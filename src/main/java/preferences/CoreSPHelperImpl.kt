package preferences

import storage.SpStorage

/** [CoreSPHelper] over the app's [SpStorage], which is set once the storage exists. */
class CoreSPHelperImpl : CoreSPHelper {
    lateinit var storage: SpStorage

    val prefs: SpStorage get() = storage
    val preferences: SpStorage get() = storage
    val store: SpStorage get() = storage

    override fun getString(key: String, default: String) = storage.getString(key, default)
    override fun putString(key: String, value: String) = storage.putString(key, value)
    override fun removeValue(key: String) = storage.remove(key)

    override fun isUATModeEnabled() = storage.getBoolean(KEY_IS_UAT, false)
    fun isUat() = isUATModeEnabled()
    fun isUatEnvironment() = isUATModeEnabled()

    /** True once the account migration stored its state as migrated. */
    fun isMigrationCompleted() = storage.getString(KEY_MIGRATION_STATUS, "") == MIGRATED

    companion object {
        const val KEY_IS_UAT = "key_is_uat"
        const val KEY_MIGRATION_STATUS = "lasso_migration_status"
        private const val MIGRATED = "MIGRATED"
    }
}
