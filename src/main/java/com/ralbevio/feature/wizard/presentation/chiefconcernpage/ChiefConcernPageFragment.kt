package com.ralbevio.feature.wizard.presentation.chiefconcernpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import chiefconcernpage.ChiefConcernPageState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ChiefConcernPageFragment : Hilt_ChiefConcernPageFragment() {

    /**
     * The initial state has no page data, an empty match list and empty search text. The view
     * model fills in the page data from its saved-state "page" entry.
     */
    private val viewModel: ChiefConcernPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChiefConcernPageViewModel.Factory> { factory ->
                factory.create(ChiefConcernPageState(null, emptyList(), ""))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            ChiefConcernPage(viewModel)
        }
    }
}
