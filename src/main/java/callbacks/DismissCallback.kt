package callbacks

/** Told when a modal was dismissed. */
typealias DismissCallback = () -> Unit
