/*
 * Compose UI for a promo card driven by WalmartWellnessPromoCardState. The outer composable
 * chooses a side-by-side or a stacked arrangement from the screen width, and both arrangements
 * render the same content column: title, styled description, check-marked feature rows and
 * buttons. The card style selects the background, border and feature icon colors through three
 * when-based helpers. Buttons never act directly; each click builds an OnCardButtonClicked from
 * the button's data and hands it to the caller's action callback. Two previews render the info and
 * neutral styles with sample state.
 */
package com.ralbevio.grandrounds.views.walmartPromo

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R
import com.ralbevio.core.network.type.WalmartWellnessPromoCardStyle
import com.ralbevio.data.shared.DomainCardButton
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEventType
import promocard.WalmartWellnessPromoCardState
import buttondefaults.ButtonDefaults
import org.json.JSONObject
import util.findActivity
import button.ButtonSize
import button.ButtonTheme
import button.ButtonVariant
import button.PrimaryButton
import card.BorderType
import card.CardBorder
import card.CardContainer
import card.CardStyle
import card.CardVariant
import card.CornerStyle
import theme.AppTheme
import text.TextBlock
import icon.IconName
import icon.IconView
import html.toStyledText
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Crops the image to fill its bounds and rounds only the two left-hand corners by 24dp.
 */
internal val walmartWellnessPromoImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.walmart_wellness_promo_image),
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp)),
        contentScale = ContentScale.Crop
    )
}

/**
 * The state drives everything shown, and action receives one event per button click and nothing
 * else. Padding is applied inside each arrangement rather than by the card (CardVariant.NONE), so
 * the image can reach the card edges while only the text column is inset.
 */
@Composable
fun WalmartWellnessPromoCardView(
    state: WalmartWellnessPromoCardState,
    action: (WalmartWellnessPromoCardActions) -> Unit
) {
    CardContainer(
        style = CardStyle(
            padding = CardVariant.NONE,
            shape = CornerStyle.CURVED,
            backgroundColor = cardBgColor(state.style),
            border = cardBorder(state.style),
            dropShadow = BorderType.NONE
        )
    ) {
        // Image beside the content on wide layouts, above it otherwise
        if (isWideLayout()) {
            // The wide image is a fixed 294dp and, unlike the narrow one, adds no clip of its own,
            // while the content gets the larger inset.
            SideBySideMatchContentHeight(
                imageWidth = 294.dp,
                image = {
                    Image(
                        painter = painterResource(R.drawable.walmart_wellness_promo_image),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    CardContentView(
                        state,
                        action,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.spacing.large)
                    )
                }
            )
        } else {
            // On narrow screens the image spans the full width at a fixed 144dp height, cropped,
            // with only its top corners rounded so that it meets the text column below squarely,
            // and the text uses the medium inset.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.walmart_wellness_promo_image),
                    contentDescription = null,
                    modifier = Modifier
                        .height(144.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
                    contentScale = ContentScale.Crop
                )
                CardContentView(
                    state,
                    action,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.spacing.medium)
                )
            }
        }
    }
}

/**
 * Lays out [content] with [image] to its right; the image gets [imageWidth]
 * and the height of the content.
 */
@Composable
fun SideBySideMatchContentHeight(
    imageWidth: Dp,
    image: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Because it is keyed on imageWidth, the measure policy is rebuilt only when the width
    // changes, not on every recomposition.
    val measurePolicy = remember(imageWidth) { SideBySideMeasurePolicy(imageWidth) }
    // Children are emitted content first and image second, and a Layout passes its measurables to
    // the policy in emission order, so this order must match what SideBySideMeasurePolicy expects.
    Layout(
        content = {
            content()
            image()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * The incoming modifier carries the width and inset from the caller, so the column sets no padding
 * itself. The title is shown as given, while the description goes through toStyledText first.
 */
@Composable
private fun CardContentView(
    state: WalmartWellnessPromoCardState,
    action: (WalmartWellnessPromoCardActions) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBlock(
            text = state.title,
            style = AppTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        TextBlock(
            text = state.description.toStyledText(),
            style = AppTheme.typography.body
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        // With an empty feature list the spacers on both sides still render, leaving a gap of
        // twice the medium spacing between the description and the buttons.
        WalmartWellnessPromoFeatureView(state.features, state.style)
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        WalmartWellnessPromoActionsView(buttons = state.buttons, onAction = action)
    }
}

/**
 * Renders one row per string, in list order, so duplicate strings appear as repeated rows.
 */
@Composable
private fun WalmartWellnessPromoFeatureView(
    list: List<String>,
    style: WalmartWellnessPromoCardStyle
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
            ) {
                // The check icon sits in a 20dp circle whose color follows the card style, and the
                // extraSmall padding shrinks the glyph inside that circle.
                IconView(
                    IconName.CheckBold,
                    modifier = Modifier
                        .size(20.dp)
                        .background(featureIconBgColor(style), shape = CircleShape)
                        .padding(AppTheme.spacing.extraSmall),
                    color = AppTheme.colors.checkIcon
                )
                TextBlock(
                    text = it,
                    style = AppTheme.typography.caption
                )
            }

        }
    }
}

/**
 * Returns the opposite of cardBgColor for the same style, so the circle differs from the card
 * behind it: a NEUTRAL card gets cardInfo circles and an INFO card gets cardNeutral ones.
 */
private fun featureIconBgColor(style: WalmartWellnessPromoCardStyle): Color {
    return when (style) {
        WalmartWellnessPromoCardStyle.NEUTRAL -> {
            AppTheme.colors.cardInfo
        }

        WalmartWellnessPromoCardStyle.INFO -> {
            AppTheme.colors.cardNeutral
        }

        // UNKNOWN__ is treated like INFO here, as it is in the other two style helpers.
        WalmartWellnessPromoCardStyle.UNKNOWN__ -> {
            AppTheme.colors.cardNeutral
        }
    }
}

@Composable
private fun WalmartWellnessPromoActionsView(
    buttons: List<DomainCardButton>,
    onAction: (WalmartWellnessPromoCardActions) -> Unit
) {
    // LocalContext can only be read during composition, so it is captured here for the click
    // lambdas, which run later outside composition.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons render full width in list order, and an empty list leaves an empty column.
        buttons.forEach {
            // Each click builds a fresh action from this button's screen flow and analytics event
            // and looks up the Activity at click time. A null lookup result is passed on as it is,
            // since the action's Activity is nullable.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                label = it.label,
                style = it.properties,
                onClick = {
                    onAction(
                        WalmartWellnessPromoCardActions.OnCardButtonClicked(
                            it.action,
                            it.buttonEvent,
                            context.findActivity()
                        )
                    )
                }
            )
        }
    }
}

/**
 * Only NEUTRAL draws a visible border (1dp, neutralBorder), and the other styles get a zero-width
 * transparent border rather than none.
 */
private fun cardBorder(style: WalmartWellnessPromoCardStyle): CardBorder {
    // With no else branch, this when must cover every style, so a new style value fails to compile
    // until each of these helpers gets a branch.
    return when (style) {
        WalmartWellnessPromoCardStyle.NEUTRAL -> {
            CardBorder(
                width = 1.dp,
                color = AppTheme.colors.neutralBorder
            )

        }

        WalmartWellnessPromoCardStyle.INFO -> {
            CardBorder(
                width = 0.dp,
                color = Color.Transparent
            )
        }

        WalmartWellnessPromoCardStyle.UNKNOWN__ -> {
            CardBorder(
                width = 0.dp,
                color = Color.Transparent
            )
        }
    }
}

/**
 * The background pairs with cardBorder: NEUTRAL gets the neutral fill plus a border, while INFO
 * and UNKNOWN__ get the info fill with no visible border.
 */
private fun cardBgColor(style: WalmartWellnessPromoCardStyle): Color {
    return when (style) {
        WalmartWellnessPromoCardStyle.NEUTRAL -> {
            AppTheme.colors.cardNeutral
        }

        WalmartWellnessPromoCardStyle.INFO -> {
            AppTheme.colors.cardInfo
        }

        WalmartWellnessPromoCardStyle.UNKNOWN__ -> {
            AppTheme.colors.cardInfo
        }
    }
}

/**
 * An info-style sample with one primary button, where the no-op action makes clicks do nothing in
 * the preview.
 */
@Preview
@Composable
private fun WalmartWellnessPromoCardView_InfoStyle_Preview() {
    WalmartWellnessPromoCardView(
        state = WalmartWellnessPromoCardState(
            title = "Prepare for your new plan",
            description = "Your Personalized Wellbeing Copay Plan is effective starting <b>January 1, 2026</b>. Get ready for care designed with you in mind.",
            features = listOf(
                "Define your health goals",
                "Take a welcome call",
                "Start your onboarding"
            ),
            style = WalmartWellnessPromoCardStyle.INFO,
            buttons = listOf(
                DomainCardButton(
                    action = ScreenFlowControl.Unknown,
                    label = "Learn more",
                    properties = ButtonDefaults.buttonProperties(
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.MEDIUM,
                        theme = ButtonTheme.BRAND
                    ),
                    buttonEvent = DomainAnalyticsEvent(
                        DomainAnalyticsEventType.CLICK,
                        "testevent",
                        JSONObject(),
                    )
                )
            )
        ),
        action = {}
    )
}

/**
 * A neutral-style sample with two buttons, primary then tertiary, showing stacked actions on the
 * bordered card.
 */
@Preview
@Composable
private fun WalmartWellnessPromoCardView_NeutralStyle_Preview() {
    WalmartWellnessPromoCardView(
        state = WalmartWellnessPromoCardState(
            title = "Personalize your new plan with Dot, your virtual wellbeing agent",
            description = "Get ready for care designed with you in mind.",
            features = listOf(
                "Discuss your health history",
                "Share your health goals",
                "Find the best path forward"
            ),
            style = WalmartWellnessPromoCardStyle.NEUTRAL,
            buttons = listOf(
                DomainCardButton(
                    action = ScreenFlowControl.Unknown,
                    label = "Chat now",
                    properties = ButtonDefaults.buttonProperties(
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.MEDIUM,
                        theme = ButtonTheme.BRAND
                    ),
                    buttonEvent = DomainAnalyticsEvent(
                        DomainAnalyticsEventType.CLICK,
                        "testevent",
                        JSONObject(),
                    )
                ),
                DomainCardButton(
                    action = ScreenFlowControl.Unknown,
                    label = "Learn more",
                    properties = ButtonDefaults.buttonProperties(
                        variant = ButtonVariant.TERTIARY,
                        size = ButtonSize.MEDIUM,
                        theme = ButtonTheme.BRAND
                    ),
                    buttonEvent = DomainAnalyticsEvent(
                        DomainAnalyticsEventType.CLICK,
                        "testevent2",
                        JSONObject(),
                    )
                )
            )
        ),
        action = {}
    )
}

/** Whether the screen is wide enough (600dp) to put the promo image beside the card's content. */
@Composable
private fun isWideLayout(): Boolean = LocalConfiguration.current.screenWidthDp >= 600
