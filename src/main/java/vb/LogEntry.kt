package vb

/** A log line, under the name the wizard's view model uses. */
typealias LogEntry = logging.LogEvent
