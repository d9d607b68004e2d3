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
import performance.PageAttributesProvider

@AndroidEntryPoint
class LoggedOutMessagesFragment : Hilt_LoggedOutMessagesFragment(), PageAttributesProvider {

    @Inject
    lateinit var appConfig: AppConfig

    private var actionsCallback: LoggedOutActions? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return createComposeView(this) {
            // The safe call makes a tap do nothing until onAttach has set a callback.
            LoggedOutModeMessagesScreen(
                onSignUpClick = { actionsCallback?.goToSignUp("messages_tab", "sign_up_button") },
            )
        }
    }

    /**
     * A new PageAttributes is built on every read, but its values are fixed for this fragment.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Logged Out Mode Messages View",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH,
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement LoggedOutActions leaves actionsCallback null, so sign-up
        // taps are dropped.
        if (context is LoggedOutActions) {
            actionsCallback = context
        }
    }

    companion object {
        fun newInstance(): LoggedOutMessagesFragment {
            return LoggedOutMessagesFragment()
        }
    }
}
