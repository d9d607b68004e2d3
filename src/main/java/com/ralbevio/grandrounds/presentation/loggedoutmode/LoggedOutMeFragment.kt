/*
 * Hosts the signed-out Me tab. The fragment renders LoggedOutModeMeScreen and sends its one
 * sign-up action to the host activity through LoggedOutActions, tagged with the me_tab surface and
 * the sign_up_button entry point.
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
import javax.inject.Inject
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import performance.PageAttributesProvider

@AndroidEntryPoint(Fragment::class)
class LoggedOutMeFragment : Hilt_LoggedOutMeFragment(), PageAttributesProvider {
    /**
     * Set in onAttach only when the host implements LoggedOutActions. Otherwise the sign-up tap
     * does nothing.
     */
    private var actionsCallback: LoggedOutActions? = null

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Labels this page for performance tracking under the registration journey and growth team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Me View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView(this) {
        // The safe call skips sign-up when no LoggedOutActions host is attached.
        LoggedOutModeMeScreen({
            actionsCallback?.goToSignUp("me_tab", "sign_up_button")
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    companion object {
        fun newInstance() = LoggedOutMeFragment()
    }
}
