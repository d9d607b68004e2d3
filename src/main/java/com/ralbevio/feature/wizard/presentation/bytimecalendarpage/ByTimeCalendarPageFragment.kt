/*
 * Shows a Compose page whose view model is created through a Hilt assisted factory with a fixed
 * starting state. The composable reads the page data from the fragment arguments, renders the
 * latest view model state and passes user actions back through process.
 */
package com.ralbevio.feature.wizard.presentation.bytimecalendarpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bytimecalendar.ByTimeCalendarPageState
import composeview.ComposeViewFactory
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.time.LocalDate
import androidx.core.os.BundleCompat
import com.ralbevio.data.wizard.domain.model.PageData

@AndroidEntryPoint(Fragment::class)
class ByTimeCalendarPageFragment : Hilt_ByTimeCalendarPageFragment() {

    /**
     * The starting state, including both LocalDate.now() values, is built when the fragment is
     * constructed. The ViewModel store returns an existing view model for this fragment, so the
     * factory and this state are used only on first creation.
     */
    private val viewModel: ByTimeCalendarPageViewModel by ByTimeCalendarPageState(
        null,
        emptyList(),
        LocalDate.now(),
        LocalDate.now(),
        false,
        null,
        "",
        false,
        null,
        ""
    ).let { initialState ->
        viewModels<ByTimeCalendarPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ByTimeCalendarPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {

            // Recomposes on each new state, and collects only while the lifecycle is at least
            // started.
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()

            ByTimeCalendarPage(
                page = BundleCompat.getParcelable(requireArguments(), "page", PageData.ByTimeCalendarPageData::class.java),
                state = state,
                process = viewModel::process
            )
        }
    }
}
