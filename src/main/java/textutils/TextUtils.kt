package textutils

import java.util.UUID

/** Each word capitalised: "medical plan" gives "Medical Plan". */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/** True when this text is a UUID. */
val String.isValidUUID: Boolean
    get() = runCatching { UUID.fromString(this) }.isSuccess
