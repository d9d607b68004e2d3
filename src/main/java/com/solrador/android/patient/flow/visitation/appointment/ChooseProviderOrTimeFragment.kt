/*
 * Offers two routes to booking, choosing a provider or going straight to scheduling, with the
 * behaviour picked by the careType nav argument. After injection in onActivityCreated it records
 * an analytics event and wires the two buttons. The primary button opens provider choice for
 * medical care or therapist search for behavioural health. The next button opens scheduling with
 * the source, care type and filter from the arguments. Each time the fragment resumes it clears
 * the stored existing provider.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.appointment.viewmodel.ChooseProviderOrTimeViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontButton
import javax.inject.Inject

class ChooseProviderOrTimeFragment : BaseFragment2() {

    /**
     * Nav arguments, read lazily from the fragment's arguments when first used.
     */
    private val args by navArgs<VisitArgs>()

    private val viewModelLazy: ChooseProviderOrTimeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            ChooseProviderOrTimeViewModel(mixpanel)
        })[ChooseProviderOrTimeViewModel::class.java]
    }

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Runs after onCreateView, so requireView in setupButtons finds the inflated layout; injection
     * comes first because the view model factory reads mixpanel and onResume later reads
     * dataStoreHelper.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().applicationContext as  DoDApplication).appComponent.injectChooseProviderOrTime(this)
        viewModelLazy.trackMixpanel("How To Schedule")
        setupButtons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_provider_or_time, container, false)
    }

    private fun setupButtons() {
        requireView().findViewById<CustomFontButton>(R.id.primaryButton).apply {
            viewModelLazy.onButtonsShown()
            // For any other care type the primary button keeps its layout text and gets no click
            // listener.
            when (args.careType) {
                CareType.MEDICAL_APPOINTMENT -> {
                    text = getString(R.string.find_provider)
                    setOnClickListener {
                        // Targets the provider screen by class name and tags the launch as a
                        // medical visit.
                        startActivity(android.content.Intent().setClassName(requireContext(), IntakeNavigator.CHOOSE_PROVIDERS).putExtra("visit_type", VisitType.Medical))
                    }
                }
                CareType.BH_APPOINTMENT -> {
                    text = getString(R.string.find_a_therapist)
                    setOnClickListener { Navigator.openTherapistSearch(requireContext(), args.providerFilter) }
                }
                else -> Unit
            }
        }

        requireView().findViewById<CustomFontButton>(R.id.nextButton).apply {
            setOnClickListener {
                viewModelLazy.onScheduleClicked()
                // Both care types build the same schedule intent; for other care types the click
                // is only recorded.
                when (args.careType) {
                    CareType.MEDICAL_APPOINTMENT -> startActivity(
                        Navigator.createScheduleIntent(
                            requireContext(),
                            args.scheduleSource,
                            args.careType,
                            args.providerFilter,
                            false
                        )
                    )
                    CareType.BH_APPOINTMENT -> startActivity(
                        Navigator.createScheduleIntent(
                            requireContext(),
                            args.scheduleSource,
                            args.careType,
                            args.providerFilter,
                            false
                        )
                    )
                    else -> Unit
                }
            }
        }
    }

    override fun hasCustomBack() = false

    fun onRetry() = Unit

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, after injection in onActivityCreated has set the
        // lateinit field.
        dataStoreHelper.setExistingProvider(null)
    }
}
