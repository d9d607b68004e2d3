package visitmodel

import java.util.Date
import com.ralbevio.data.shared.ScreenFlowControl

/** An action of a visit's next-steps card. */
sealed interface CardAction

/** The button of a dynamic card: its text and its type (a `DynamicCtaCard.CtaType` name). */
data class CardCta(val text: String, val type: String)

/** A card that offers the member a choice, such as appointment times. */
data class DynamicCardAction(
    val title: String,
    val description: String?,
    val iconName: String?,
    val cta: CardCta,
    val appointments: List<AppointmentOption>,
) : CardAction

/** A step that continues in a server-defined screen flow. */
data class ScreenFlowAction(val title: String, val screenFlowControl: ScreenFlowControl) : CardAction

/** An appointment time a dynamic card offers. */
data class AppointmentOption(val id: String, val date: Date?, val buttonText: String)
