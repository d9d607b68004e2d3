package throwables

/** This throwable followed by each of its causes, outermost first (a cause seen twice ends the list). */
fun Throwable.generateThrowableStack(): List<Throwable> {
    val stack = mutableListOf<Throwable>()
    var current: Throwable? = this
    while (current != null && current !in stack) {
        stack.add(current)
        current = current.cause
    }
    return stack
}
