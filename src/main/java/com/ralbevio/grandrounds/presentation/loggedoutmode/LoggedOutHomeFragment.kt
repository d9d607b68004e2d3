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
import performance.PageAttributesProvider

class LoggedOutHomeFragment : Hilt_LoggedOutHomeFragment(), PageAttributesProvider {

    private var actionsCallback: LoggedOutActions? = null

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * List order sets the order the tiles appear on screen.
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
     * The filter keeps the order of allCareTiles, so this brand shows only urgent care and then
     * therapy or psychiatry.
     */
    private val dodCareTiles = allCareTiles.filter {
        listOf(
            CareTiles.START_URGENT_CARE,
            CareTiles.BOOK_THERAPY_OR_PSYCHIATRY
        ).contains(it.type)
    }

    /**
     * This brand shows all four tiles, in list order.
     */
    private val ihCareTiles = allCareTiles

    // Brand label reported with analytics events
    private val activeBrand: String
        get() = if (appConfig.isDod) "DOD" else "IH"

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Home View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView(this) {
        val careTiles = when {
            appConfig.isDod -> dodCareTiles
            else -> ihCareTiles
        }
        var bottomSheet: String = ""
        LoggedOutModeHomeScreen(
            careTiles,
            appConfig.isDod,
            { onSignInClick() },
            { onSignUpClick("home_tab", "sign_up_card") },
            { type: CareTiles ->
                when (type) {
                    CareTiles.START_URGENT_CARE -> {
                        val sheet = createUcLandingBottomSheet {
                            onSignUpClick("soft_landing_uc", "sign_up_button")
                        }
                        bottomSheet = "urgent-care"
                        // The class name is the fragment tag. The sheet goes on the parent
                        // fragment manager, not this fragment's child manager.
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
                // Sent after the sheet is shown. It carries the brand and the label chosen in the
                // branch above.
                LOMCareTileActionEvent(activeBrand, bottomSheet).emitEvent()
            }
        )
        // Sent from inside the content block passed to createComposeView, so it fires each time
        // that block runs.
        LOMViewHomeScreenEvent(activeBrand).emitEvent()
    }

    private fun onSignInClick() {
        actionsCallback?.goToSignIn()
    }

    /**
     * surface and entryPoint name where the tap came from, such as "home_tab" with "sign_up_card".
     */
    private fun onSignUpClick(surface: String, entryPoint: String) {
        actionsCallback?.goToSignUp(surface, entryPoint)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host implements LoggedOutActions. Otherwise it stays
        // null, and sign-in and sign-up taps do nothing.
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    companion object {
        const val GRID_ITEM_SPAN = 2
        fun newInstance() = LoggedOutHomeFragment()
    }
}
