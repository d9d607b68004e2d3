/*
 * Shows a subscription status page in the wizard using view binding. It reads
 * PractitionerStatusData from the "page" argument and loads it into the view model, then renders
 * each state that carries page data into the views and the other-practitioner list. Button clicks
 * go to the view model as actions, and its events come back to open a calendar or navigate to the
 * catalogue. Opening a calendar, whether from the schedule button or from an adapter item, submits
 * a PractitionerStatusForm to the WizardActivity for the page's supported page.
 */
package com.ralbevio.feature.wizard.presentation.practitionerstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.common.CalendarAction
import com.ralbevio.data.wizard.domain.model.practitionerstatus.PractitionerStatusForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentPractitionerStatusBinding
import flows.collectWithLifecycle
import practitioneradapter.OtherPractitionerAdapter
import statusscreen.LoadPractitionerStatus
import statusscreen.PractitionerStatusEvent
import statusscreen.PractitionerStatusState
import statusscreen.ViewAllClinicians
import statusscreen.ViewSchedule

@AndroidEntryPoint(Fragment::class)
class PractitionerStatusFragment : Hilt_PractitionerStatusFragment() {
    /**
     * Set in onCreateView and cleared when the view is destroyed; the collectors use binding?. so
     * a late emission does nothing once the view is gone.
     */
    private var binding: FragmentPractitionerStatusBinding? = null

    // The initial state is built once and handed to the assisted factory.
    private val viewModel: PractitionerStatusViewModel by PractitionerStatusState(pageData = null).let { initialState ->
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PractitionerStatusViewModel.PractitionerStatusViewModelFactory> { factory -> factory.create(initialState) }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }
    /**
     * Created once per fragment instance, so it outlives view recreation; each item's calendar URL
     * goes to openCalendarAction.
     */
    private val adapter = OtherPractitionerAdapter { calendarUrl -> openCalendarAction(calendarUrl) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to destroyed views so that the fragment does not keep them alive
        // until it is itself destroyed.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding =
            FragmentPractitionerStatusBinding.inflate(
                inflater,
                container,
                false,
            )

        return requireNotNull(binding).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments; the lookup returns null if
        // "page" is missing or holds another type.
        val data = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.PractitionerStatusData::class.java,
        )
        // Without page data, pageData stays null and the state collector renders nothing.
        data?.let {
            viewModel.process(LoadPractitionerStatus(data))
        }

        // Click listeners are set again on each emission, and each one replaces the one set
        // before.
        collectWithLifecycle(viewModel.stateFlow) { state ->
            state.pageData?.let { data ->
                binding?.apply {
                    tvWhatAfter.setLiveData(data.subscription.content.ctaTitle)
                    tvWhatAfterExplanation.setLiveData(data.subscription.content.title)
                    btnViewSchedule.setOnClickListener {
                        viewModel.process(
                            ViewSchedule,
                        )
                    }

                    tvCanIMet.setLiveData(data.subscription.exampleCluster.title)
                    tvMetExplanation.setLiveData(data.subscription.exampleCluster.description)
                    btnViewAllClinicians.apply {
                        // The button is hidden when the title, after notNullString, is empty, and
                        // its text and content description are set from the same value.
                        isVisible = data.subscription.exampleCluster.ctaTitle.notNullString().isNotEmpty()
                        setTextAndContentDescription(data.subscription.exampleCluster.ctaTitle.notNullString())
                    }
                    btnViewAllClinicians.setOnClickListener {
                        viewModel.process(
                            ViewAllClinicians,
                        )
                    }
                    // The image falls back to the verified-provider icon as its placeholder.
                    ivPractitioner.loadUrl(
                        imageUrl = state.pageData?.subscription?.patientExperienceManager?.photoUrl.notNullString(),
                        optionPlaceholder = com.ralbevio.core.common.R.drawable.icon_verified_provider,
                    )
                    tvPractitionerName.setLiveData(state.pageData?.subscription?.patientExperienceManager?.name)
                    tvTermPeriod.setLiveData(data.subscription.activeState.termPeriod)
                    tvLastDay.setLiveData(data.subscription.activeState.lastDay)
                    tvExplanation.setLiveData(data.subscription.activeState.description)
                    firstFaq.initFaq(data.subscription.activeState.faq, true)
                    secondFaq.initFaq(data.subscription.activeState.secondFaq, false)
                }
                // The list is submitted outside binding?.apply, so the adapter gets it even when
                // the view is gone.
                adapter.submitList(data.subscription.providers)
            }
        }

        // OpenAllClinicians navigates to the catalogue with ALL_CATALOG_EXTRA set to false and the
        // billing flag from the event.
        collectWithLifecycle(viewModel.eventFlow) { event ->
            when (event) {
                is PractitionerStatusEvent.OpenSchedule -> {
                    openCalendarAction(event.calendarUrl.notNullString())
                }

                is PractitionerStatusEvent.OpenAllClinicians -> {
                    findNavController().navigate(
                        R.id.allCatalog,
                        bundleOf(ALL_CATALOG_EXTRA to false, IS_BILLING_FLOW_EXTRA to event.isBillingFlow),
                    )
                }
            }
        }

        // The !! holds here because onViewCreated always runs after onCreateView has set the
        // binding.
        binding!!.rvOtherPractitioner.adapter = adapter
    }

    // Submits the calendar action as this page's form to the hosting wizard.
    private fun openCalendarAction(calendarUrl: String) {
        // Before page data is loaded there is no supported page, so a calendar tap submits
        // nothing.
        val supportedPage = getSupportedPage()
        if (supportedPage != null) {
            val form = PractitionerStatusForm(CalendarAction(calendarUrl))
            val host = activity
            // activity is null while the fragment is detached; the cast throws if the host is not
            // a WizardActivity.
            if (host != null) {
                (host as WizardActivity).submitPage(supportedPage, form.toJson())
            }
        }
    }

    /**
     * Reads the current state value synchronously rather than waiting for the flow.
     */
    private fun getSupportedPage() = viewModel.stateFlow.value.pageData?.supportedPage
}
