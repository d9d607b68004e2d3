package pb

/** Null-safe checks on the stored JSON strings. */
object StringUtils {
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
