/*
 * Hosts the logged-out Messages tab in a Compose view and sends sign-up taps to the hosting
 * Activity when it implements LoggedOutActions, tagged "messages_tab" and "sign_up_button". The
 * screen is a scrolling column with a title, a divider and, when isDot is true, a chat card above
 * a card-wrapped contact-care section. When isDot is false only a plain, padded contact-care
 * section follows the divider. The fragment never passes isDot, so it shows the false layout.
 * PageAttributes reports the page name, the registration journey and the growth team.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.createComposeView
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.fragment.app.Fragment
import performance.PageAttributesProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solrador.android.patient.R as PatientR
import com.ralbevio.grandrounds.R
import button.ButtonSize
import button.PrimaryButton
import card.BorderType
import card.CardContainer
import card.CardVariant
import card.CornerStyle
import divider.HorizontalDivider
import styles.buttonStyle
import styles.cardStyle
import styles.pillButtonStyle
import text.TextBlock
import theme.AppTheme

@AndroidEntryPoint(Fragment::class)
class LoggedOutMessagesFragment : Hilt_LoggedOutMessagesFragment(), PageAttributesProvider {

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Set only in onAttach, and only when the host context implements LoggedOutActions; otherwise
     * it stays null.
     */
    private var actionsCallback: LoggedOutActions? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return createComposeView(this) {
            // The safe call means a tap is silently dropped when no LoggedOutActions host was
            // found in onAttach.
            LoggedOutModeMessagesScreen(
                onSignUpClick = { actionsCallback?.goToSignUp("messages_tab", "sign_up_button") },
            )
        }
    }

    /**
     * The getter builds a new PageAttributes object on every read, each with the same three
     * values.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Messages View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH,
        )

    override fun onAttach(context: Context) {
        // super.onAttach runs first, so Hilt's injection is done before the host is checked.
        super.onAttach(context)
        // The host is captured by type check rather than cast, so a host that does not implement
        // LoggedOutActions does not crash; the tap simply has no effect.
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no arguments Bundle, so the fragment carries no per-instance
         * configuration.
         */
        fun newInstance(): LoggedOutMessagesFragment {
            return LoggedOutMessagesFragment()
        }
    }
}

/**
 * Airy, curved, borderless card that advertises chatting and routes its small button to the
 * sign-up callback. The caller's modifier is applied before the full width and the horizontal
 * medium padding.
 */
@Composable
private fun ChatWithDotCard(onSignUpClick: () -> Unit, modifier: Modifier = Modifier) {
    val spacing = AppTheme.spacing

    CardContainer(
        alignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing.medium,
            ),
        style = cardStyle(
            cardVariant = CardVariant.AIRY,
            cornerStyle = CornerStyle.CURVED,
            borderType = BorderType.NONE,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both images are centred in the same Box, so the second image is drawn on top of the
            // first.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.img_logged_out_mode_dots_1),
                    contentDescription = stringResource(id = PatientR.string.logged_out_mode_messages_title),
                )
                Image(
                    painter = painterResource(id = R.drawable.img_logged_out_mode_dots_2),
                    contentDescription = stringResource(id = PatientR.string.logged_out_mode_messages_title),
                )
            }

            TextBlock(
                text = stringResource(id = PatientR.string.logged_out_mode_messages_dot_card_title),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )

            TextBlock(
                modifier = Modifier.padding(top = spacing.xSmall),
                text = stringResource(id = PatientR.string.logged_out_mode_messages_dot_card_description),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            PrimaryButton(
                text = stringResource(id = PatientR.string.logged_out_mode_messages_dot_card_cta_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.small),
                style = buttonStyle(size = ButtonSize.SMALL),
                onClick = { onSignUpClick() },
            )
        }
    }
}

/**
 * Chooses between two layouts: with isDot the contact-care content sits inside a card styled like
 * ChatWithDotCard, and without it the content is drawn directly with medium side padding and a
 * xxxLarge top gap.
 */
@Composable
private fun ContactCareCard(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDot: Boolean = false,
) {
    val spacing = AppTheme.spacing
    if (isDot) {
        // Here the caller's modifier is appended with then, after the card's own width and
        // padding, which is the reverse of the order in the else branch.
        CardContainer(
            alignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.medium)
                .then(modifier),
            style = cardStyle(
                cardVariant = CardVariant.AIRY,
                cornerStyle = CornerStyle.CURVED,
                borderType = BorderType.NONE,
            ),
        ) {
            // Inside the card the section keeps its default layout.
            ContactCareSectionContent(onSignUpClick = onSignUpClick)
        }
    } else {
        // isDot is always false on this branch, so the section draws its default-width button.
        ContactCareSectionContent(
            onSignUpClick = onSignUpClick,
            modifier = modifier
                .padding(horizontal = spacing.medium)
                .padding(top = spacing.xxxLarge),
            isDot = isDot,
        )
    }
}

/**
 * Stacks the contact-care image, title and description, then a sign-up button whose style depends
 * on isDot.
 */
@Composable
private fun ContactCareSectionContent(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDot: Boolean = false,
) {
    val spacing = AppTheme.spacing
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_logged_out_mode_contact_care),
            contentDescription = stringResource(id = PatientR.string.logged_out_mode_messages_title),
        )

        TextBlock(
            modifier = Modifier.padding(top = spacing.xSmall),
            text = stringResource(id = PatientR.string.logged_out_mode_messages_care_card_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )

        TextBlock(
            modifier = Modifier.padding(top = spacing.xSmall),
            text = stringResource(id = PatientR.string.logged_out_mode_messages_care_card_description),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )

        // With isDot the button is a small pill spanning the full width with a large top gap.
        // Otherwise it keeps its natural width with xSmall side padding and a small top gap.
        if (isDot) {
            PrimaryButton(
                text = stringResource(id = PatientR.string.logged_out_mode_sign_up_cta),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.large),
                style = pillButtonStyle(size = ButtonSize.SMALL),
                onClick = { onSignUpClick() },
            )
        } else {
            PrimaryButton(
                text = stringResource(id = PatientR.string.logged_out_mode_sign_up_cta),
                modifier = Modifier
                    .padding(horizontal = spacing.xSmall)
                    .padding(top = spacing.small),
                onClick = { onSignUpClick() },
            )
        }
    }
}

/**
 * Screen entry point. isDot controls both whether the chat card appears and how the contact-care
 * section is wrapped.
 */
@Composable
fun LoggedOutModeMessagesScreen(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDot: Boolean = false,
) {
    val spacing = AppTheme.spacing
    // verticalScroll comes before padding, so the xxxLarge bottom padding sits inside the scrolled
    // content and scrolls with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = spacing.xxxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is drawn before the vertical padding, so the title's padded area is also
        // filled with the theme background colour.
        TextBlock(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(vertical = spacing.large),
            text = stringResource(id = PatientR.string.logged_out_mode_messages_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading,
        )

        HorizontalDivider()
        // The chat card appears only when isDot is true, placed above the contact-care card with
        // large padding above and below it.
        if (isDot) ChatWithDotCard(onSignUpClick = onSignUpClick, modifier = Modifier.padding(vertical = spacing.large))
        // Gets a bare Modifier, so its spacing comes only from the padding inside ContactCareCard.
        ContactCareCard(onSignUpClick = onSignUpClick, modifier = Modifier, isDot = isDot)
    }
}

/**
 * Shows the default layout, the same one the fragment displays.
 */
@Preview(showBackground = true)
@Composable
private fun LoggedOutModeMessagesScreenPreview() {
    LoggedOutModeMessagesScreen(
        onSignUpClick = {},
    )
}

/**
 * Shows the isDot layout, with the chat card and the card-wrapped contact-care section.
 */
@Preview(showBackground = true)
@Composable
private fun LoggedOutModeMessagesWithChatDotScreenPreview() {
    LoggedOutModeMessagesScreen(
        onSignUpClick = {},
        isDot = true,
    )
}
