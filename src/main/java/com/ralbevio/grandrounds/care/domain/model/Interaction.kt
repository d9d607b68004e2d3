package com.ralbevio.grandrounds.care.domain.model

/**
 * One piece of the member's care (a visit, a case, a claims delivery). Stored lists are written
 * with a "typename" field that names the concrete kind.
 */
sealed class Interaction {
    abstract val id: String
    abstract val active: Boolean?
    abstract val complete: Boolean?
    abstract val updatedAt: String?
    abstract val headerString: String?
    abstract val description: String?
    abstract val serviceDate: String?

    /** Whether the care team has written to the member about this care since they last read it. */
    open fun hasUnreadNotificationMessages(): Boolean = false
}
