package shared.core.app.base.util

/** An attribution event's name as the attribution service takes it: lower case, words joined by underscores. */
object EventNameFormatter {
    @JvmStatic
    fun format(name: String): String = name.trim().lowercase().replace(Regex("[^a-z0-9]+"), "_")
}
