package logging

/** One log line: its message, the error behind it if any, its level and its attributes. */
data class LogEvent(
    val message: String,
    val throwable: Throwable?,
    val level: LogLevel,
    val attributes: LogAttributes = LogAttributes(),
)
