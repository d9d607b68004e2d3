package validation

/** A form control's validation state, in the order of its `validationState` attribute's values. */
enum class ValidationState { DEFAULT, DISABLED, ERROR }
