package nl

/** A dialog button: its text and what it does. */
class NoButtonClickListener(val buttonText: String, val onClick: () -> Unit)

/** What an error dialog shows: its texts, up to three buttons, and what closing it does. */
class ErrorDialogConfig(
    val title: String,
    val description: String,
    val primaryButtonListener: NoButtonClickListener?,
    val secondaryButtonClickListener: NoButtonClickListener?,
    val tertiaryButtonClickListener: NoButtonClickListener?,
    val onDismiss: (() -> Unit)?,
)
