/*
 * Shows a list of pharmacies and handles taps and removals. Each time it resumes, it picks its
 * data source from the navigation arguments. Search results or intake-supplied results are shown
 * as given. Outside those two cases, an END_REG flow just closes the activity, and any other flow
 * has the view model fetch the list. In intake mode a tap records the choice, may start the next
 * intake step for the care type, and reports the selection to the server. Outside intake, the add
 * button opens the search screen with the same arguments.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.flow.visitation.pharmacy.viewmodel.PharmacyViewModel2
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.misc.ErrorHandler
import app.core.data.remote.service.pharmacy.PharmacyService
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pharmacy_list.*

class PharmacyListFragment: BasePharmacyFragment() {

    private val args by navArgs<PharmacyListArgs>()

    @Inject
    lateinit var pharmacyService: PharmacyService
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    // Lazy creation matters because onPharmacyTap and onPharmacyRemove are declared further down
    // and would still be null if read during construction.
    private val resultsAdapter by lazy { PharmacyResultsAdapter(onPharmacyTap, onPharmacyRemove) }

    // This touches synthetic views, so it may only run while the view exists; callers reach it
    // from onResume or later.
    private val onResultsLoaded =   { results: List<PharmacyResult> ->
        emptyTextView.visibility = if(results.isEmpty()) View.VISIBLE else View.GONE
        resultsAdapter.setResults(results, !(args.isIntake))
    }

    // Search mode is checked first, so it wins even when isIntake is also set. Intake mode
    // requires pharmacyResults to be non-null.
    private fun loadResults() {
        if (args.searchResultsMode) onResultsLoaded(args.searchResultPharmacyList.orEmpty().toList())
        else if ((args as PharmacyListArgs).isIntake) {
            val results = args.pharmacyResults
            onResultsLoaded(results!!.toList())
        } else if (args.flowType == FlowType.END_REG) {
            // An END_REG flow with neither search nor intake data closes the activity without
            // loading anything.
            activity?.finish()
        } else {
            viewModel.loadPharmacies(onResultsLoaded, onError)
        }
    }

    // Built through ViewModelProvider so the instance is scoped to this fragment; the factory
    // reads pharmacyService, which must already be injected.
    private val viewModel: PharmacyViewModel2 by lazy {
        ViewModelProvider(this, ViewModelFactory {
            PharmacyViewModel2(mixpanel, pharmacyService)
        }).get(PharmacyViewModel2::class.java)
    }

    // Taps only act in intake mode; outside intake a tap does nothing.
    private val onPharmacyTap = fun (pharmacy: PharmacyResult) {

        fun handlePharmacySelection (pharmacyId: Int) {
            // if we're in the intake flow...
            if (args.isIntake) {
                // Mixpanel tracking
                viewModel.trackAction("SELECT")

                // An UNKNOWN care type stores no pharmacy id and starts no next step, but the
                // server call below still runs.
                if (args.careType != CareType.UNKNOWN) {
                    // store off the pharmacy selection
                    dataStoreHelper.setSelectedPharmacyId(pharmacyId)

                    // navigate to the appropriate next step
                    val nextFlow = args.careType
                    // Each known care type hands the current activity class to the navigator;
                    // types not listed fall through with no navigation.
                    when (nextFlow) {
                        CareType.ON_DEMAND_VISIT -> {
                            IntakeNavigator.getInstance().startOnDemandVisit(requireActivity(), requireActivity().javaClass)
                        }
                        CareType.MEDICAL_APPOINTMENT -> {
                            IntakeNavigator.getInstance().startMedicalAppointment(requireActivity(), requireActivity().javaClass, args.description)
                        }
                        CareType.BH_APPOINTMENT -> {
                            IntakeNavigator.getInstance().startBhAppointment(requireActivity(), requireActivity().javaClass, args.description, args.previousSection)
                        }
                        else -> {}
                    }
                }

                // server call to notify of selection
                viewModel.selectPharmacy(pharmacyId, {
                    // This runs after the navigator was already invoked above. END_REG returns
                    // RESULT_OK and closes, an UNKNOWN care type restarts the pharmacy screen, and
                    // other cases do nothing more.
                    if (args.flowType == FlowType.END_REG) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else if (args.careType == CareType.UNKNOWN) {
                        // finishes this activity and starts the pharmacy activity again
                        activity?.finish()
                        // finish only schedules the activity's end, so the fragment is still
                        // attached and can start the new pharmacy activity with the same flow
                        // type.
                        startActivity(PharmacyActivity.getIntent(context, args.flowType))
                    }

                }, onError)
            }
        }

        handlePharmacySelection(pharmacy.pharm_id)
    }

    private val onError = fun (err: Throwable) {
        ErrorHandler.handleError(this, err)
    }

    private val onPharmacyRemove = fun (pharmacy: PharmacyResult) {
        // After a successful removal the list is rebuilt through loadResults, using the same
        // source choice as on resume.
        viewModel.removePharmacy(pharmacy.pharm_id, {
            loadResults()
        }, onError)
    }

    override fun getTitleResId()  = if (args.isIntake) R.string.select_pharmacy else R.string.my_pharmacies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Dependency injection
        (activity?.application as DoDApplication).appComponent.inject(this)//self-inject
        viewModel.trackMixpanel("PHARMACY SEARCH RESULTS")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pharmacy_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        loadResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops progress updates once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { showProgress -> onToggleProgressDialog(showProgress) })
        pharmacyListView.adapter = resultsAdapter
        btnAddNewPharmacy.apply {
            // Intake hides the add button and clears its listener, so a pharmacy can only be
            // chosen from the given list.
            if (args.isIntake) {
                visibility = View.GONE
                setOnClickListener(null)
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    viewModel.trackAction("ADD PHARMACY")//tracking
                    // Passing args.toBundle() gives the search screen the same flags, such as
                    // isIntake and flowType.
                    findNavController().navigate(
                        R.id.pharmacySearchFragment,
                        args.toBundle())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
