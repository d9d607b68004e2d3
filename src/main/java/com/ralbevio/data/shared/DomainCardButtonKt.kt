package com.ralbevio.data.shared

import button.ButtonSize
import button.ButtonTone
import button.ButtonVariant
import com.ralbevio.core.network.type.ButtonSizeEnum
import com.ralbevio.core.network.type.ButtonStyleEnum
import com.ralbevio.core.network.type.ButtonToneEnum
import com.ralbevio.data.shared.fragment.CardButtonDataFragment
import icon.DesignIcon
import ui.ButtonDefaults

/**
 * Leading and trailing icons stay null when the fragment omits them, so the button is built
 * without those icons.
 */
fun CardButtonDataFragment.toDomain(): DomainCardButton = DomainCardButton(
    action = action.screenFlowFragment.toDomain(),
    label = label,
    properties =
        ButtonDefaults.buttonStyle(
            variant = style.toDomain(),
            size = size.toDomain(),
            tone = tone.toDomain(),
            // Icons are looked up by name, falling back to InfoCircleBold
            leadingIcon = leadingIcon?.let { DesignIcon.icon(it, DesignIcon.InfoCircleBold) },
            trailingIcon = trailingIcon?.let { DesignIcon.icon(it, DesignIcon.InfoCircleBold) }
        ),
    buttonEvent = buttonEvent.analyticsEventFragment.toDomain()
)

fun ButtonStyleEnum.toDomain(): ButtonVariant = when (this) {
    ButtonStyleEnum.PRIMARY -> ButtonVariant.PRIMARY
    ButtonStyleEnum.SECONDARY -> ButtonVariant.SECONDARY
    ButtonStyleEnum.TERTIARY -> ButtonVariant.TERTIARY
    // An unrecognized style from the server fails the whole card-button conversion with
    // IllegalArgumentException instead of picking a default.
    ButtonStyleEnum.UNKNOWN__ -> throw IllegalArgumentException("Unknown button style not supported")
}

fun ButtonToneEnum.toDomain(): ButtonTone = when (this) {
    ButtonToneEnum.BRAND -> ButtonTone.BRAND
    ButtonToneEnum.DANGER -> ButtonTone.DANGER
    // As with style, an unknown tone aborts conversion, so callers must handle the exception.
    ButtonToneEnum.UNKNOWN__ -> throw IllegalArgumentException("Unknown button tone not supported")
}

fun ButtonSizeEnum.toDomain(): ButtonSize = when (this) {
    ButtonSizeEnum.MEDIUM -> ButtonSize.MEDIUM
    ButtonSizeEnum.SMALL -> ButtonSize.SMALL
    // Unlike style and tone, an unknown size falls back to MEDIUM, so conversion still succeeds.
    ButtonSizeEnum.UNKNOWN__ -> ButtonSize.MEDIUM
}
