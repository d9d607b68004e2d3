/*
 * Shows the logged-out Activity screen as Compose content and passes sign-up taps to the host
 * activity. onAttach keeps the host context as the LoggedOutActions callback, but only when the
 * host implements that interface. onCreateView then wraps LoggedOutModeActivityScreen in a
 * ComposeView whose sign-up handler calls goToSignUp with fixed source strings. pageAttributes
 * reports a fixed page name, journey and team.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import performance.PageAttributesProvider
import config.AppConfig
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class LoggedOutActivityFragment : Hilt_LoggedOutActivityFragment(), PageAttributesProvider {

    lateinit var appConfig: AppConfig

    /**
     * Stays null when the host does not implement LoggedOutActions, and the safe call then turns
     * sign-up taps into no-ops.
     */
    private var actionsCallback: LoggedOutActions? = null

    /**
     * The getter builds a new PageAttributes on each read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Activity View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH,
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return this.composeView {
            // The click lambda reads actionsCallback when the tap happens, not when the view is
            // built, so it uses whatever onAttach stored.
            LoggedOutModeActivityScreen(
                onSignUpClick = {
                    actionsCallback?.goToSignUp(
                        "activity_tab",
                        "sign_up_button",
                    )
                }
            )
        }
    }

    companion object {
        fun newInstance(): LoggedOutActivityFragment {
            return LoggedOutActivityFragment()
        }
    }
}
