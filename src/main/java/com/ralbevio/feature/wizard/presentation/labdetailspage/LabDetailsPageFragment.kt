/*
 * Shows one lab's details, with its address, hours, phone and a map, and a button to choose the
 * lab. Each state emission with page data rebinds the texts and click handlers and starts a map
 * setup. Clicks go to the view model as actions carrying the page id. The view model returns a
 * Next event with a form, which the fragment serialises and hands to the wizard host together with
 * the page's supported type.
 */
package com.ralbevio.feature.wizard.presentation.labdetailspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentLabDetailsPageBinding
import flows.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import labdetails.LabDetailsPageState
import labdetails.LabDetailsPageUiAction
import labdetails.LabDetailsPageUiEvent
import wizardhost.wizardHost

@AndroidEntryPoint(Fragment::class)
class LabDetailsPageFragment : Hilt_LabDetailsPageFragment() {

    /**
     * Non-null only while the view exists; both destroy callbacks clear it.
     */
    private var binding: FragmentLabDetailsPageBinding? = null

    private val viewModel: LabDetailsPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabDetailsPageViewModel.Factory> { factory ->
                factory.create(LabDetailsPageState(null))
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentLabDetailsPageBinding.inflate(inflater, container, false)
        binding = newBinding

        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observe(stateFlow) { state ->
                val pageData = state.pageData ?: return@observe
                binding?.apply {
                    labDetailsChooseLabButton.text =
                        pageData.selectLabInfoOptionsData?.chooseLabOptionLabel
                    labDetailsInfoContainer.labDetailsItemDescription.text =
                        pageData.selectLabInfoOptionsData?.infoTitle
                    labDetailsInfoContainer.labDetailsItemValue.text =
                        pageData.selectLabInfoOptionsData?.information?.address
                    labDetailsHoursItem.labDetailsItemDescription.text =
                        getString(R.string.hours)
                    labDetailsHoursItem.labDetailsItemValue.text =
                        pageData.selectLabInfoOptionsData?.information?.hours
                    labDetailsPhoneItem.labDetailsItemDescription.text =
                        getString(R.string.phone)
                    labDetailsPhoneItem.labDetailsItemValue.text =
                        pageData.selectLabInfoOptionsData?.information?.phone

                    // The address, hours and phone rows all send the same view-lab-hours action
                    // with the page's id.
                    labDetailsInfoContainer.root.setOnClickListener {
                        viewModel.process(LabDetailsPageUiAction.OnViewLabHoursClicked(pageData.id))
                    }
                    labDetailsHoursItem.labDetailsItem.setOnClickListener {
                        viewModel.process(LabDetailsPageUiAction.OnViewLabHoursClicked(pageData.id))
                    }
                    labDetailsPhoneItem.labDetailsItem.setOnClickListener {
                        viewModel.process(LabDetailsPageUiAction.OnViewLabHoursClicked(pageData.id))
                    }

                    labDetailsChooseLabButton.setOnClickListener {
                        viewModel.process(
                            LabDetailsPageUiAction.OnChooseLabClicked(pageData.id)
                        )
                    }

                    // A null here leaves the map initialized but with no camera move, zoom or
                    // marker.
                    val latLng =
                        pageData.selectLabInfoOptionsData?.asGeolocation()?.latLng

                    labDetailsMapView.apply {
                        // Each state emission starts another coroutine that calls initialize again
                        // and, given coordinates, recentres at zoom 15 with a new marker; map
                        // calls are switched to the main dispatcher.
                        lifecycleScope.launch {
                            initialize()
                            withContext(Dispatchers.Main) {
                                latLng?.let {
                                    moveCamera(latLng)
                                    setCameraZoom(15f)
                                    addMarker(latLng)
                                    setZoomControlsEnabled(true)
                                }
                            }
                        }
                    }
                }
            }

            observe(eventsFlow) {
                when (it) {
                    is LabDetailsPageUiEvent.LabDetailsPageNavigationEvent.Next -> {
                        // The page's answer goes to the wizard host, which moves on.
                        val pageType = viewModel.stateValue.pageData?.supportedPage ?: return@observe
                        // A null form or a missing wizard host means nothing is submitted.
                        it.clickAction?.let { form -> requireContext().wizardHost()?.submitPage(pageType, form.toJson()) }
                    }
                }
            }
        }
    }
}
