package errors

/** An error the app can show the member: its message. */
interface AccountError {
    val errorMessage: String
}

/** An error raised as an exception: its message, or the exception's name when it has none. */
data class ExceptionAccountError(val exception: Throwable) : AccountError {
    override val errorMessage: String get() = exception.message ?: exception.javaClass.simpleName
}
