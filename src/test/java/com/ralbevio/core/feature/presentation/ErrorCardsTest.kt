/*
 * Builds two error cards under the app theme and drives their buttons with performClick. It checks
 * what reaches the listener or callback and what text is shown.
 */
package com.ralbevio.core.feature.presentation

import android.view.ContextThemeWrapper
import com.ralbevio.core.feature.presentation.error.ErrorCardView
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import widget.FeedbackDialogClickListener

/** The error cards show their texts and hand their buttons' taps on, a quick second tap ignored. */
@RunWith(RobolectricTestRunner::class)
class ErrorCardsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun cardErrorViewSendsTryAgainAndContactUsToItsListener() {
        val card = CardErrorView(context, null)
        val taps = mutableListOf<String>()
        // The main button maps to try again and the secondary button to contact us.
        card.listener = object : FeedbackDialogClickListener {
            override fun onMainButtonClickListener() { taps += "try again" }
            override fun onSecondaryButtonClickListener() { taps += "contact us" }
        }
        card.setTitle("Results unavailable")
        card.binding.cardErrorBtnTryAgain.performClick()
        card.binding.cardErrorBtnContactUs.performClick()
        // This tap follows the first try-again tap at once, so the card is expected to drop it.
        card.binding.cardErrorBtnTryAgain.performClick()
        assertEquals("Results unavailable", card.binding.cardErrorTitle.text.toString())
        // Three clicks leave two entries, because the repeated try-again tap leaves no trace.
        assertEquals(listOf("try again", "contact us"), taps)
    }

    @Test
    fun errorCardViewRunsItsActionCallback() {
        val card = ErrorCardView(context)
        var actions = 0
        card.setDescription("Something went wrong")
        card.setActionClickListener { actions++ }
        // The fully qualified name selects the design-system Button class. The action listener set
        // on the card must reach this view's click.
        val button = card.findViewById<com.ralbevio.core.designsystem.component.Button>(R.id.btnAction)
        button.performClick()
        assertEquals(1, actions)
    }
}
