package com.ralbevio.data.actioncenter.domain.model

/** A card of the action center: something the member is asked to do. */
sealed interface ActionCenterCard {
    val id: String
}

/**
 * A card still waiting for the member: its title and text, the call to action and the screen flow it
 * opens, whether it was read, and when "remind me later" brings it back.
 */
data class PendingCard(
    override val id: String,
    val title: String,
    val body: String?,
    val buttonText: String?,
    val screenFlow: String?,
    val read: Boolean,
    val remindMeLaterReminderTime: String? = null,
) : ActionCenterCard

/** Two cards shown side by side; it stands for its [first] card. */
data class PairedCard(val first: PendingCard, val second: PendingCard) : ActionCenterCard {
    override val id: String get() = first.id
}

/** A group of cards on the action center. */
sealed interface ActionCenterSection {
    data class SimpleSection(val title: String?, val cards: List<ActionCenterCard>) : ActionCenterSection
}
