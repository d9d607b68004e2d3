/*
 * Hosts the inbox screen as a Compose view and forwards lifecycle events to its view model as
 * actions. The view model is built through a Hilt assisted factory given an initial InboxState.
 * Initialize is sent once on first creation and Resume on each resume.
 */
package com.ralbevio.feature.messaging.presentation.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import inbox.InboxAction
import inbox.InboxState
import performance.PageAttributesProvider
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
internal class InboxFragment : Hilt_InboxFragment(), PageAttributesProvider {

    /**
     * The InboxState is created once with the delegate, and the creation callback passes it to the
     * factory only when a new view model is created, not when one is reused.
     */
    internal val viewModel: InboxViewModel by InboxState().let { initialState ->
        viewModels<InboxViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<InboxViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Built anew on every read, naming the Inbox page, its journey and its team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Inbox", EssentialJourney.MESSAGING, IHTeam.MESSAGING_EXPERIENCE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView(this) {
        InboxRoute(viewModel = viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the fragment is being restored, so Initialize is
        // skipped.
        if (savedInstanceState == null) {
            viewModel.process(InboxAction.Initialize)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first, which follows Initialize.
        viewModel.process(InboxAction.Resume)
    }
}
