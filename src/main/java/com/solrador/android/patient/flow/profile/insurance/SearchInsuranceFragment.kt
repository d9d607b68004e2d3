/*
 * Shows a payer search in an injected InsuranceView, loads the payer list through
 * InsuranceViewModel and decides where the flow goes next. Dependencies are injected in
 * onActivityCreated by an insurance component built around this fragment and its
 * InsuranceEntryArgs. The lazy view model and the injected view must not be touched before that
 * point. The view reports user actions back through the SearchInsuranceView callbacks. From there
 * the fragment tracks each action and either opens the entry screen, shows skip handling or ends
 * the flow according to the args and the host activity.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.insurance.decoupled.DecoupledInsuranceActivity
import com.solrador.android.patient.flow.profile.insurance.search.SearchInsuranceView
import com.solrador.android.patient.flow.profile.insurance.views.InsuranceView
import com.solrador.android.patient.flow.profile.insurance.views.SkipDialog
import com.solrador.android.patient.flow.profile.insurance.viewmodel.InsuranceViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Payer
import com.solrador.android.core.repository.AccountRepository
import core.common.app.base.network.eligibility.EligibilityService
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import javax.inject.Inject

class SearchInsuranceFragment : BaseFragment2(), SearchInsuranceView {
    @Inject lateinit var insuranceView: InsuranceView
    @Inject lateinit var eligibilityService: EligibilityService
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @Inject lateinit var sessionManager: SessionManager
    private val args: InsuranceEntryArgs by navArgs()

    /**
     * Created on first use because its factory needs eligibilityService. The first access, on the
     * tracking line in onActivityCreated, comes after injection.
     */
    private val viewModel: InsuranceViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            InsuranceViewModel(activityInjector, eligibilityService)
        }).get(InsuranceViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val builder = (requireActivity().applicationContext as DoDApplication)
            .appComponent
            .insuranceComponentBuilder()
        // The custodial flag is custodialId > 0, so the default -1 gives a non-custodial search.
        builder.module(SearchInsuranceModule(requireActivity(), this, args.segment, args.custodialId > 0))
        builder.build().inject(this)

        viewModel.trackMixpanel("HEALTH INSURANCE")

        // onCreateView has already run by now, so view is set. The injected InsuranceView is
        // placed into the inflated container.
        view!!.findViewById<FrameLayout>(R.id.insurance_container).addView(insuranceView)

        if (args.openReferralActivity) {
            // Posting delays the scroll until the view has been laid out with its payers.
            insuranceView.post {
                insuranceView.scrollToPayer(accountRepository.lastPayerId)
            }
        }

        // Stores the current time in whole seconds since the epoch, truncated to Int.
        dataStoreHelper.lastPromptTime = (System.currentTimeMillis() / 1000).toInt()

        // Either callback hides the progress dialog: success hands the payers to the view, failure
        // reports the error.
        viewModel.loadPayers({ onPayersLoaded(it) }, { onError(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_insurance, container, false)
    }

    override fun onResume() {
        super.onResume()
        // refresh is posted so it runs after pending layout. closeFlow only hides the keyboard.
        insuranceView.post { insuranceView.refresh() }

        closeFlow()
    }

    override fun setTitleRes(titleRes: Int) {
        requireActivity().setTitle(titleRes)
    }
    /**
     * Both branches end by finishing the activity with RESULT_CANCELED. Unsaved changes are first
     * discarded by refresh and tracked as CANCEL. Otherwise the action is tracked as BACK.
     */
    override fun handleBack() {
        if (!insuranceView.hasUnsavedChanges()) {
            viewModel.track(
                "HEALTH INSURANCE LIST ACTION",
                "BACK"
            )
        } else {
            insuranceView.refresh()

            closeFlow()

            viewModel.track(
                "HEALTH INSURANCE LIST ACTION",
                "CANCEL"
            )
        }

        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }
    private fun showSkipDialog() {
        // The dialog's callback gets the chosen option, tracks it and then continues the flow just
        // like an active skip.
        val dialog = SkipDialog(requireActivity()) {
            viewModel.track("HEALTH INSURANCE SKIP ACTION", it)
            navigateNext()
        }
        dialog.show()
    }

    override fun onPayerSelected(payer: Payer) {
        viewModel.selectPayer(payer)

        // A logged-in user without stored insurance goes to the entry screen through Navigator,
        // with isUpdatingInsurance forced true. A user who already has insurance moves to
        // insuranceEntryFragment inside this graph, carrying the same args plus the payer.
        if (sessionManager.isLoggedIn) {
            if (!dataStoreHelper.isInsuranceSet) {
                Navigator.openInsuranceEntry(
                    requireContext(),
                    args.copy(isUpdatingInsurance = true, selectedPayer = payer)
                )
            } else {
                findNavController().navigate(R.id.insuranceEntryFragment,
                    args.copy(
                        selectedPayer = payer
                    ).toBundle())
            }
            return
        }
        // Reached only when not logged in. The host is matched by simple class name, so only a
        // DecoupledInsuranceActivity host also closes its whole task.
        Navigator.showInsuranceError(requireContext())

        if (requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName) {
            requireActivity().finishAffinity()
        }
    }

    override fun trackAction(actionName: String, actionValue: String?) {
        viewModel.track(actionName, actionValue)
    }

    override fun onContentViewReady(view: View) {
        handleContentView(view)
    }

    override fun onSkipClicked(inactiveSkip: Boolean) {
        viewModel.trackMixpanel("HEALTH INSURANCE SKIP")

        // inactiveSkip asks the user through SkipDialog first. Otherwise the skip is tracked as
        // CONTINUE and the flow goes on directly.
        if (inactiveSkip) {
            showSkipDialog()
        } else {
            viewModel.track(
                "HEALTH INSURANCE LIST ACTION",
                "CONTINUE"
            )
            navigateNext()
        }
    }

    override fun openPricing() {
        // Opens covered services for the provider, care type, visit type and child held in this
        // flow's args.
        Navigator.openCoveredServices(
                requireContext(), false, arrayListOf(),
                args.selectedProviderId, args.careType, args.visitType, null,
                args.custodialId, null
            )
    }

    // The search's list hides the keyboard when touched; leaving the search hides it too.
    private fun handleContentView(view: View) = view.setOnTouchListener { _, _ -> closeKeyboard(); false }

    /**
     * Hiding the keyboard is all the reset does, both here and through closeFlow.
     */
    private fun resetView() = closeKeyboard()

    fun closeFlow() {
        resetView()
    }

    fun onError(throwable: Throwable) {
        // The progress dialog is hidden before the error is reported, so a failed load does not
        // leave it showing.
        onToggleProgressDialog(false)
        ErrorReporter.handleError(this, throwable)
    }

    fun onPayersLoaded(payers: List<Payer>) {
        onToggleProgressDialog(false)
        insuranceView.setPayerData(payers)
    }

    /**
     * Back is always allowed here; handleBack takes care of finishing the activity.
     */
    override fun allowsBackNavigation() = true

    /**
     * Checks run in this order: a decoupled host closes its task; an update starts the intent from
     * buildNextIntent; finishActivity closes only this activity; anything else starts the visit
     * intake for the care type. For example, makeIntentForProvider with MEDICAL_APPOINTMENT ends
     * in startMedicalAppointment with that provider id.
     */
    fun navigateNext() {
        if (requireActivity().javaClass.simpleName == DecoupledInsuranceActivity::class.java.simpleName) {
            requireActivity().finishAffinity()
        } else {
            closeFlow()

            if (args.isUpdatingInsurance) {
                startActivity(Navigator.buildNextIntent(requireContext(), args.careType))
            } else if (args.finishActivity) {
                requireActivity().finish()
            } else {
                when (args.careType) {
                    CareType.ON_DEMAND_VISIT -> IntakeNavigator.getInstance().navigateOnDemand(
                        requireActivity(),
                        requireActivity().javaClass
                    )
                    CareType.MEDICAL_APPOINTMENT -> IntakeNavigator.getInstance()
                        .startMedicalAppointment(
                            requireActivity(),
                            requireActivity().javaClass,
                            args.selectedProviderId
                        )
                    CareType.BH_APPOINTMENT -> IntakeNavigator.getInstance().startBehavioralHealth(
                        requireActivity(),
                        requireActivity().javaClass,
                        args.selectedProviderId,
                        args.visitType
                    )
                    else -> {}
                }
            }
        }
    }
}
