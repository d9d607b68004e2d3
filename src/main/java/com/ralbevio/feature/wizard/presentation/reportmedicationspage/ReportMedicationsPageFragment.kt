/*
 * Hosts the report-medications wizard page. It is a Hilt fragment that gets its view model from an
 * assisted factory seeded with a fixed starting state. It then returns a Compose-backed view that
 * draws ReportMedicationsPageScreen against that view model.
 */
package com.ralbevio.feature.wizard.presentation.reportmedicationspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import reportmedicationspage.ReportMedicationsPageState
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ReportMedicationsPageFragment : Hilt_ReportMedicationsPageFragment() {
    // The initial state is handed to the assisted view model factory
    private val viewModel: ReportMedicationsPageViewModel by run {
        val initialState = ReportMedicationsPageState(null, "")
        // The extras producer is used only when the fragment's view model store has no instance
        // yet. After recreation, the existing view model is returned and factory.create is not
        // called again.
        viewModels<ReportMedicationsPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ReportMedicationsPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ReportMedicationsPageScreen(
                viewModel = viewModel,
            )
        }
    }
}
