package preferences

/** The app-wide settings shared by the core modules (environment, migration state, ...). */
interface CoreSPHelper {
    fun getString(key: String, default: String = ""): String
    fun putString(key: String, value: String)
    fun removeValue(key: String)

    /** Whether the app talks to the UAT back ends instead of production. */
    fun isUATModeEnabled(): Boolean
}
