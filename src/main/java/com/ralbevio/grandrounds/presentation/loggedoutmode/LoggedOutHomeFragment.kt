/*
 * Builds the signed-out home tab as a Compose screen hosted in a fragment. The fragment picks
 * which care tiles to show from appConfig.isDod and passes them, with click handlers, to
 * LoggedOutModeHomeScreen. Tapping a tile opens the matching soft landing bottom sheet on
 * parentFragmentManager and emits a tile analytics event naming that sheet. Sign-in and sign-up
 * taps go to the host activity through LoggedOutActions, which onAttach must have captured for the
 * taps to do anything. The screen uses a two-column lazy grid: the header, title, spacers and
 * promotional card span both columns, and each care tile fills one cell.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMCareTileActionEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMViewHomeScreenEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.BHSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.ConciergeSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.SecondOpinionSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.UcSoftLandingBottomSheetModal
import composeview.createComposeView
import config.AppConfig
import icons.IconSet
import javax.inject.Inject
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import performance.PageAttributesProvider
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import badges.IconBadge
import badges.IconBadgeSize
import badges.IconBadgeStyle
import buttons.ButtonSize
import buttons.PrimaryButton
import cards.BorderType
import cards.CardContainer
import cards.CardVariant
import cards.CornerStyle
import dimens.spacing
import icons.AppIcon
import icons.IconImage
import modifiers.clickableItem
import styles.buttonStyle
import styles.cardStyle
import texts.TextBlock
import theme.AppTheme

/**
 * Hilt injects appConfig before onCreateView runs, and onCreateView depends on it: the tile
 * choice, the promotional card variant and the analytics brand all read appConfig.isDod.
 */
@AndroidEntryPoint(Fragment::class)
class LoggedOutHomeFragment : Hilt_LoggedOutHomeFragment(), PageAttributesProvider {

    /**
     * Host callbacks. This is set in onAttach only when the context implements LoggedOutActions.
     * While it is null, onSignInClick and onSignUpClick do nothing.
     */
    private var actionsCallback: LoggedOutActions? = null

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * The order here is the display order. Tiles fill the grid left then right, row by row, so the
     * first tile is top-left and the second is top-right. Each entry pairs a CareTiles type with
     * its icon and label resource.
     */
    private val allCareTiles = listOf(
        GetCareTile(
            CareTiles.START_URGENT_CARE,
            IconSet.MeetingCameraRegular,
            R.string.logged_out_mode_home_get_care_card_start_urgent_care
        ),
        GetCareTile(
            CareTiles.BOOK_THERAPY_OR_PSYCHIATRY,
            IconSet.EmpathyHeartOutsideRegular,
            R.string.logged_out_mode_home_get_care_card_book_therapy_or_psychiatry
        ),
        GetCareTile(
            CareTiles.MATCH_WITH_SPECIALIST,
            IconSet.PersonSpecialistStarRegular,
            R.string.logged_out_mode_home_get_care_card_match_with_specialist
        ),
        GetCareTile(
            CareTiles.GET_SECOND_OPINION,
            IconSet.ChatConsultationRegular,
            R.string.logged_out_mode_home_get_care_card_get_a_second_opinion
        ),
    )

    /**
     * Keeps only urgent care and therapy or psychiatry, in allCareTiles order, so the DOD grid
     * shows a single row of two tiles.
     */
    private val dodCareTiles = allCareTiles.filter {
        listOf(
            CareTiles.START_URGENT_CARE,
            CareTiles.BOOK_THERAPY_OR_PSYCHIATRY
        ).contains(it.type)
    }

    /**
     * The IH grid shows all four tiles in two rows. This is the same list reference as
     * allCareTiles, not a filtered copy.
     */
    private val ihCareTiles = allCareTiles

    // Brand label reported with analytics events
    private val activeBrand: String
        get() = if (appConfig.isDod) "DOD" else "IH"

    /**
     * Labels this page for performance tracking under the registration journey and growth team. A
     * new PageAttributes object is built on every read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Home View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH
        )

    /**
     * Returns a ComposeView whose content builds the screen from the tile list and the brand,
     * wires each callback, and emits the home-view analytics event.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView(this) {
        // DOD builds get the two-tile list and every other build gets all four tiles.
        val careTiles = when {
            appConfig.isDod -> dodCareTiles
            else -> ihCareTiles
        }
        // Holds the analytics name of the sheet opened by the current tap. Each when branch sets
        // it before LOMCareTileActionEvent reads it below.
        var bottomSheet: String = ""
        // The second argument fills hasSignedUpDuplicateAccount with appConfig.isDod. DOD builds
        // therefore see the accepted promotional card, and all others see the activate card.
        LoggedOutModeHomeScreen(
            careTiles,
            appConfig.isDod,
            { onSignInClick() },
            { onSignUpClick("home_tab", "sign_up_card") },
            { type: CareTiles ->
                when (type) {
                    // Each branch follows the same order. It builds a sheet whose callback starts
                    // sign-up with that sheet's own surface tag, records the sheet's analytics
                    // name, then shows the sheet tagged with the modal's class name.
                    CareTiles.START_URGENT_CARE -> {
                        val sheet = createUcLandingBottomSheet {
                            onSignUpClick("soft_landing_uc", "sign_up_button")
                        }
                        // For example, a tap on the urgent care tile reports urgent-care as the
                        // sheet and passes soft_landing_uc as the sign-up surface.
                        bottomSheet = "urgent-care"
                        sheet.show(parentFragmentManager, UcSoftLandingBottomSheetModal::class.java.name)
                    }
                    CareTiles.BOOK_THERAPY_OR_PSYCHIATRY -> {
                        val sheet = createBHLandingBottomSheet {
                            onSignUpClick("soft_landing_bh", "sign_up_button")
                        }
                        bottomSheet = "mental-health"
                        sheet.show(parentFragmentManager, BHSoftLandingBottomSheetModal::class.java.name)
                    }
                    CareTiles.MATCH_WITH_SPECIALIST -> {
                        val sheet = createConciergeLandingBottomSheet {
                            onSignUpClick("soft_landing_specialty", "sign_up_button")
                        }
                        bottomSheet = "specialist"
                        sheet.show(parentFragmentManager, ConciergeSoftLandingBottomSheetModal::class.java.name)
                    }
                    CareTiles.GET_SECOND_OPINION -> {
                        val sheet = createSecondOpinionLandingBottomSheet {
                            onSignUpClick("soft_landing_second_opinion", "sign_up_button")
                        }
                        bottomSheet = "local-care"
                        sheet.show(parentFragmentManager, SecondOpinionSoftLandingBottomSheetModal::class.java.name)
                    }
                }
                // Runs after the when, so each tap reports the active brand together with the
                // sheet name set by its branch.
                LOMCareTileActionEvent(activeBrand, bottomSheet).emitEvent()
            }
        )
        // Emitted from the content lambda with the brand label; it does not depend on any tile
        // tap.
        LOMViewHomeScreenEvent(activeBrand).emitEvent()
    }

    /**
     * Forwards to the host's sign-in flow, or does nothing when no LoggedOutActions host is
     * attached.
     */
    private fun onSignInClick() {
        actionsCallback?.goToSignIn()
    }

    /**
     * surface names the screen or sheet the tap came from, and entryPoint names the control. For
     * example, the home sign-up card sends home_tab and sign_up_card.
     */
    private fun onSignUpClick(surface: String, entryPoint: String) {
        actionsCallback?.goToSignUp(surface, entryPoint)
    }

    /**
     * Captures the host as the action callback only when it implements LoggedOutActions. Any other
     * host leaves actionsCallback null, so the buttons still render but do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    companion object {
        const val GRID_ITEM_SPAN = 2
        /**
         * Takes no arguments because the fragment reads all its setup from the injected appConfig.
         */
        fun newInstance() = LoggedOutHomeFragment()
    }
}

/**
 * Header row with the logo pinned to the start edge and a small sign-in button pinned to the end
 * edge, both centred vertically inside a full-width Box.
 */
@Composable
private fun HomeLogoAndSignInCta(
    onSignInClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.company_square),
            contentDescription = "logo",
            modifier = Modifier.align(Alignment.CenterStart),
            contentScale = ContentScale.Fit
        )

        // The button is at most 100dp wide and shrinks to fit its text below that width, which
        // keeps it clear of the logo.
        PrimaryButton(
            text = stringResource(R.string.logged_out_mode_sign_in_cta),
            onClick = { onSignInClick() },
            style = buttonStyle(ButtonSize.SMALL),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .widthIn(max = 100.dp)
                .wrapContentWidth()
        )
    }
}

/**
 * Stacks the headline title above the body subtitle, both start-aligned on the surface colour.
 */
@Composable
private fun HomeTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBlock(
            modifier = Modifier.background(AppTheme.colors.surface),
            text = stringResource(R.string.logged_out_mode_home_title),
            style = AppTheme.typography.headline,
            textAlign = TextAlign.Start,
        )

        TextBlock(
            modifier = Modifier.background(AppTheme.colors.surface),
            text = stringResource(R.string.logged_out_mode_home_subtitle),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Stateless: every user action leaves through the three callbacks, and the caller decides which
 * tiles and which promotional card to show. Items come in this order: header, 24dp spacer, title,
 * 16dp spacer, one cell per tile, then the sign-up card.
 */
@Composable
fun LoggedOutModeHomeScreen(
    careTiles: List<GetCareTile>,
    hasSignedUpDuplicateAccount: Boolean,
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onCareTileClick: (CareTiles) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Full-width items use GridItemSpan(2) to match the two fixed columns. If the column count
    // changes, those spans must change with it, or the header and card rows will split across
    // cells.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        // Logo and sign in button
        item(span = { GridItemSpan(2) }) {
            HomeLogoAndSignInCta(
                onSignInClick,
                Modifier.padding(top = 24.dp)
            )
        }

        item(span = { GridItemSpan(2) }) {
            Spacer(Modifier.height(24.dp))
        }

        // Title
        item(span = { GridItemSpan(2) }) {
            HomeTitle()
        }

        item(span = { GridItemSpan(2) }) {
            Spacer(Modifier.height(16.dp))
        }

        // Care tiles, two per row
        items(count = careTiles.size) { index ->
            // Left column tiles get end padding, right column tiles get start padding
            val paddingModifier = if (index % 2 == 0) {
                // Tile parity matches the column because every item before the tiles spans a full
                // row, so tile 0 always starts a new row. An even index is in the left column and
                // gets end padding, and an odd index gets start padding. The gutter between the
                // columns is therefore twice extraSmall. For example, index 2 starts row two on
                // the left.
                Modifier.padding(
                    top = spacing().extraSmall,
                    end = spacing().extraSmall,
                    bottom = spacing().extraSmall
                )
            } else {
                Modifier.padding(
                    start = spacing().extraSmall,
                    top = spacing().extraSmall,
                    bottom = spacing().extraSmall
                )
            }
            // The click lambda looks up the tile's type by index when tapped. The label and icon
            // come from the same list entry.
            GetCareGridItem(
                modifier = paddingModifier.clickableItem(
                    onClick = { onCareTileClick(careTiles[index].type) }
                ),
                text = stringResource(careTiles[index].textResID),
                icon = careTiles[index].icon,
            )
        }

        // SignUp card
        item(span = { GridItemSpan(2) }) {
            // True shows the accepted copy and false shows the activate copy. Both variants lead
            // to the same onSignUpClick.
            if (hasSignedUpDuplicateAccount) {
                PromotionalCardAccepted(
                    onSignUpClick
                )
            } else {
                PromotionalCardActivate(
                    onSignUpClick
                )
            }
        }
    }
}

// Logged Out Home screen preview
@Preview
@Composable
private fun LoggedOutModeHomeScreenPreview() {
    // Sample tiles for the design preview, one for each CareTiles type, using AppIcon icons.
    val cards = listOf(
        GetCareTile(
            type = CareTiles.START_URGENT_CARE,
            icon = AppIcon.MeetingCameraRegular,
            textResID = R.string.logged_out_mode_home_get_care_card_start_urgent_care
        ),
        GetCareTile(
            type = CareTiles.BOOK_THERAPY_OR_PSYCHIATRY,
            icon = AppIcon.EmpathyHeartOutsideRegular,
            textResID = R.string.logged_out_mode_home_get_care_card_start_urgent_care
        ),
        GetCareTile(
            type = CareTiles.MATCH_WITH_SPECIALIST,
            icon = AppIcon.PersonSpecialistStarRegular,
            textResID = R.string.logged_out_mode_home_get_care_card_start_urgent_care
        ),
        GetCareTile(
            type = CareTiles.GET_SECOND_OPINION,
            icon = AppIcon.ChatConsultationRegular,
            textResID = R.string.logged_out_mode_home_get_care_card_start_urgent_care
        )
    )

    // Previews the accepted card variant with no-op callbacks.
    LoggedOutModeHomeScreen(
        careTiles = cards,
        hasSignedUpDuplicateAccount = true,
        onSignInClick = {},
        onSignUpClick = {},
        onCareTileClick = {}
    )
}

/**
 * Shared layout for both sign-up cards: a cropped header image, a title, three checkmark lines and
 * a sign-up button that calls onClick. The caller's modifier is chained after fillMaxWidth, so
 * callers only need to add spacing.
 */
@Composable
private fun PromotionalCard(
    onClick: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes line1Res: Int,
    @StringRes line2Res: Int,
    @StringRes line3Res: Int,
    modifier: Modifier = Modifier
) {
    CardContainer(
        modifier = Modifier.fillMaxWidth().then(modifier),
        colors = cardStyle(CardVariant.NONE, CornerStyle.CURVED, borderType = BorderType.NONE),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Crop fills the 126dp band edge to edge. Only the top corners are clipped, so the
            // image sits flush with the top of the card.
            Image(
                painter = painterResource(id = com.ralbevio.grandrounds.R.drawable.img_exercise_activate),
                contentDescription = stringResource(id = R.string.accessibility_support_person_avatar),
                modifier = Modifier
                    .height(126.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
                contentScale = ContentScale.Crop
            )

            TextBlock(
                modifier = Modifier
                    .background(AppTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(top = spacing().large)
                    .padding(horizontal = spacing().large),
                text = stringResource(titleRes),
                style = AppTheme.typography.title,
                textAlign = TextAlign.Start,
            )

            // The first line gets large top padding to set it apart from the title. The next two
            // lines use medium padding for tighter list spacing.
            PromotionalCardItem(
                line1Res,
                modifier = Modifier
                    .padding(top = spacing().large)
                    .padding(horizontal = spacing().large)
            )

            PromotionalCardItem(
                line2Res,
                modifier = Modifier
                    .padding(top = spacing().medium)
                    .padding(horizontal = spacing().large)
            )

            PromotionalCardItem(
                line3Res,
                modifier = Modifier
                    .padding(top = spacing().medium)
                    .padding(horizontal = spacing().large)
            )

            // The sign-up button is the card's only clickable element. It uses small horizontal
            // padding and large top padding to separate it from the checklist.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = spacing().small)
                    .padding(top = spacing().large, bottom = spacing().small),
                text = stringResource(R.string.logged_out_mode_sign_up_cta),
                style = buttonStyle(),
                onClick = { onClick() },
            )
        }
    }
}

/**
 * Accepted copy, with large spacing above the card and extra-large spacing below it at the end of
 * the grid.
 */
@Composable
private fun PromotionalCardAccepted(
    onClick: () -> Unit
) {
    PromotionalCard(
        onClick,
        R.string.logged_out_mode_home_promotional_card_accepted_title,
        R.string.logged_out_mode_home_promotional_card_accepted_1,
        R.string.logged_out_mode_home_promotional_card_accepted_2,
        R.string.logged_out_mode_home_promotional_card_accepted_3,
        modifier = Modifier.padding(
            top = spacing().large,
            bottom = spacing().extraLarge
        )
    )
}

/**
 * Activate copy, with the same outer spacing as the accepted variant so the grid height stays the
 * same whichever variant shows.
 */
@Composable
private fun PromotionalCardActivate(
    onClick: () -> Unit
) {
    PromotionalCard(
        onClick,
        R.string.logged_out_mode_home_promotional_card_activate_title,
        R.string.logged_out_mode_home_promotional_card_activate_1,
        R.string.logged_out_mode_home_promotional_card_activate_2,
        R.string.logged_out_mode_home_promotional_card_activate_3,
        modifier = Modifier.padding(
            top = spacing().large,
            bottom = spacing().extraLarge
        )
    )
}

/**
 * One checklist line: a 20dp accent circle holding a 9dp check icon, followed by the text 16dp to
 * its right. Centring keeps the circle level with the middle of multi-line text.
 */
@Composable
private fun PromotionalCardItem(
    @StringRes line1StringRes: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circle with check icon
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(20.dp)
                .background(
                    color = AppTheme.colors.accent,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            IconImage(
                icon = AppIcon.CheckBold,
                modifier = Modifier.size(9.dp),
                contentDescription = "Activate icon",
                color = AppTheme.colors.onAccent,
                contentScale = ContentScale.Fit
            )
        }

        TextBlock(
            text = stringResource(line1StringRes),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(start = 16.dp),
        )
    }
}

/**
 * Compact tile with a 40dp icon badge above its label and 12dp between them. Click handling and
 * grid padding come in through the caller's modifier.
 */
@Composable
private fun GetCareGridItem(
    text: String,
    icon: AppIcon,
    modifier: Modifier = Modifier,
) {
    CardContainer(
        modifier = modifier,
        colors = cardStyle(CardVariant.COMPACT, CornerStyle.CURVED, borderType = BorderType.NONE),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            IconBadge(
                icon = icon,
                contentDescription = "",
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp),
                style = IconBadgeStyle(IconBadgeSize.MEDIUM, AppTheme.colors.accent),
                tint = AppTheme.colors.iconTint,
            )

            Spacer(Modifier.height(12.dp))

            TextBlock(
                modifier = Modifier.background(AppTheme.colors.surface),
                style = AppTheme.typography.label,
                text = text,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Soft landing bottom sheets whose callback runs the given sign in action.
 */
private fun createBHLandingBottomSheet(onSignInClick: () -> Unit): BHSoftLandingBottomSheetModal =
    BHSoftLandingBottomSheetModal().apply { setCallback { onSignInClick() } }

/**
 * Like the others, this builds a new modal on every call, so each tile tap shows a new sheet
 * instance with the given action bound to it.
 */
private fun createConciergeLandingBottomSheet(onSignInClick: () -> Unit): ConciergeSoftLandingBottomSheetModal =
    ConciergeSoftLandingBottomSheetModal().apply { setCallback { onSignInClick() } }

private fun createSecondOpinionLandingBottomSheet(onSignInClick: () -> Unit): SecondOpinionSoftLandingBottomSheetModal =
    SecondOpinionSoftLandingBottomSheetModal().apply { setCallback { onSignInClick() } }

/**
 * The urgent care modal takes its action through a callback property, not setCallback.
 */
private fun createUcLandingBottomSheet(onSignInClick: () -> Unit): UcSoftLandingBottomSheetModal =
    UcSoftLandingBottomSheetModal().apply { callback = { onSignInClick() } }
