package states

/** What a field with an error line shows: nothing, or [ErrorMessageState.message] under it. */
sealed class ValidationState

data object NoErrorState : ValidationState()

data class ErrorMessageState(val message: String) : ValidationState()
