package mvi

/** Where a screen's content stands: not loaded yet, shown, or failed with [Error.throwable]. */
sealed interface ScreenStatus {
    data object Initial : ScreenStatus

    data object Default : ScreenStatus

    data class Error(val throwable: Throwable) : ScreenStatus
}
