/*
 * Hosts the lab weekly hours page as Compose content inside a Hilt fragment. The view model is
 * built through its assisted factory, and onCreateView hands that view model to
 * LabWeeklyHoursPageFragmentContent.
 */
package com.ralbevio.feature.wizard.presentation.labweeklyhourspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import labhours.LabWeeklyHoursPageState

@AndroidEntryPoint(Fragment::class)
class LabWeeklyHoursPageFragment : Hilt_LabWeeklyHoursPageFragment() {
    /**
     * Scoped to this fragment by viewModels, so the factory runs only when the view model is first
     * created. The view model's init then replaces this starting state with one built from the
     * saved "page" entry.
     */
    val viewModel: LabWeeklyHoursPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabWeeklyHoursPageViewModel.Factory> { factory ->
                factory.create(LabWeeklyHoursPageState(null, ""))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewFactory.createComposeView(this) {
            LabWeeklyHoursPageFragmentContent(viewModel = viewModel)
        }
    }
}
