/*
 * Builds the shared visit-details screen for subclasses that load one visit. It inflates a single
 * layout, binds each card view, and pairs each view with a controller that is created lazily from
 * the fragment's context. On view creation it sets the title from the subclass, starts observing
 * the view model, then asks the subclass to load details. Subclasses pass the loaded visit to
 * setCall, which stores it and hands it back through onCallDetailsSet. Two activity-result
 * launchers handle sharing with an external physician and booking a follow-up. The receipt click,
 * the share click and the share result all read the stored call, so setCall must run before any of
 * them fires.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.VisitDetailHeader
import com.solrador.android.patient.flow.myhealth.cards.controller.CtaCardController
import com.solrador.android.patient.flow.myhealth.cards.controller.FollowUpController
import com.solrador.android.patient.flow.myhealth.cards.controller.LabsCardController
import com.solrador.android.patient.flow.myhealth.cards.controller.PatientCardController
import com.solrador.android.patient.flow.myhealth.cards.controller.PatientInstructionsController
import com.solrador.android.patient.flow.myhealth.cards.controller.ProfileCardController
import com.solrador.android.patient.flow.myhealth.cards.controller.VisitDurationController
import com.solrador.android.patient.flow.myhealth.cards.controller.VisitIntakeController
import com.solrador.android.patient.flow.myhealth.followup.view.DocumentCardView
import com.solrador.android.patient.flow.myhealth.followup.view.GenericVisitDetailsCardView
import com.solrador.android.patient.flow.myhealth.followup.view.PatientInstructionsCardView
import com.solrador.android.patient.flow.myhealth.followup.view.PrescriptionsCardView
import com.solrador.android.patient.flow.myhealth.followup.view.ProfileCardView
import com.solrador.android.patient.flow.myhealth.followup.view.VisitIntakeCardView
import com.solrador.android.patient.flow.myhealth.labs.view.LabsCardView
import com.solrador.android.patient.flow.myhealth.labs.view.VisitDetailsCTACardView
import com.solrador.android.patient.flow.myhealth.visit.header.VisitDetailHeaderController
import com.solrador.android.patient.flow.myhealth.visits.viewmodel.VisitDetailsViewModel
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.misc.MessageSupportHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.patient.widget.view.CustomFontTextView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_visit_details.*

abstract class BaseVisitDetailsFragment : BaseFragment2() {

    // Injected fields are filled in onAttach, so nothing may read them earlier, including the lazy
    // viewModel factory.
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var callRepository: CallRepository
    @Inject
    lateinit var externalProviderService: ExternalProviderService
    @Inject
    lateinit var demoModeHelper: DemoModeHelper

    // Assigned only through setCall, and the lateinit read throws if anything touches it before
    // that.
    private lateinit var call: CallDetails
    // Set true when the follow-up activity returns RESULT_OK, or through
    // setExternalPhysicianShared; subclasses read it through isExternalPhysicianShared.
    private var externalPhysicianShared = false

    // registerForActivityResult has to run while the fragment is being constructed, so both
    // launchers are property initializers. Only RESULT_OK results reach
    // handleExternalPhysicianResult; cancelled results are dropped.
    protected val externalPhysicianLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleExternalPhysicianResult(result.data)
            }
        }

    // Passed to the CTA controller's followUp; only the result code is used, and the returned
    // intent is ignored.
    protected val followUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                externalPhysicianShared = true
            }
        }

    protected val navArgs: VisitDetailsArgs by navArgs()
    // The factory closes over the injected services and analytics, so first access must come after
    // onAttach. ViewModelProvider returns the same instance on each later access for this
    // fragment.
    protected val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            VisitDetailsViewModel(
                analytics, externalProviderService, sessionManager, callRepository, demoModeHelper
            )
        }).get(VisitDetailsViewModel::class.java)
    }

    abstract fun loadVisitDetails()

    abstract fun getVisitTitle(): String

    // Each controller below is lazy, so it is built on first access with requireContext() and the
    // view bound at that moment.
    private val visitDetailTitleTextView by bindView<CustomFontTextView>(R.id.visitDetailTitle)
    protected val visitDetailsHeaderView by bindView<VisitDetailHeader>(R.id.visitDetailsHeader)
    protected val headerController by lazy {
        VisitDetailHeaderController(requireContext(), visitDetailsHeaderView)
    }

    protected val labsCardView by bindView<LabsCardView>(R.id.lab_tests_view)
    protected val labsController by lazy {
        LabsCardController(requireContext(), labsCardView)
    }

    protected val ctaCardView by bindView<VisitDetailsCTACardView>(R.id.visit_cta)
    // The click listeners are attached inside apply, so the CTA buttons respond only after
    // ctaController has been accessed at least once.
    protected val ctaController by lazy {
        CtaCardController(requireContext(), ctaCardView).apply {
            ctaCardView.schFollowUpContainer.setOnClickListener {
                followUp(followUpLauncher)
            }
            ctaCardView.favDoctorContainer.setOnClickListener {
                favoriteDoctor()
            }
            ctaCardView.receiptContainer.setOnClickListener {
                // Marks the receipt as seen before navigating; the navigation needs
                // call.legacyCall, so setCall must already have run.
                hasSeenReceipt("RECEIPT")
                Navigator.goToVisitReceipt(requireContext(), call.legacyCall)
            }

            // "VISIT DETAILS" is passed to the message-support helper as the label for where the
            // request came from.
            ctaCardView.messageSupportContainer.setOnClickListener {
                MessageSupportHelper.openMessageSupport(
                    requireContext(), dataStoreHelper, analytics, "VISIT DETAILS"
                )
            }
        }
    }

    protected val documentsView by bindView<DocumentCardView>(R.id.visit_documents)
    protected val patientInstructionsView by bindView<PatientInstructionsCardView>(R.id.patient_instructions)
    protected val patientInstructionsController by lazy {
        PatientInstructionsController(requireContext(), patientInstructionsView).apply {
            patientInstructionsView.readMoreButton.setOnClickListener {
                // The button's current text goes to toggle, so the controller decides from the
                // label whether to expand or collapse.
                toggle(patientInstructionsView.readMoreButton.text)
            }
        }
    }

    protected val patientView by bindView<GenericVisitDetailsCardView>(R.id.patient_card_view)
    protected val patientController by lazy {
        PatientCardController(requireContext(), patientView)
    }
    protected val followUpView by bindView<GenericVisitDetailsCardView>(R.id.followups)
    protected val followUpController by lazy {
        FollowUpController(requireContext(), followUpView)
    }
    protected val visitIntakeView by bindView<VisitIntakeCardView>(R.id.visit_intake_view)
    protected val visitIntakeController by lazy {
        VisitIntakeController(requireContext(), visitIntakeView)
    }
    protected val profileView by bindView<ProfileCardView>(R.id.profile_view)
    protected val profileController by lazy {
        ProfileCardController(requireContext(), profileView)
    }
    protected val prescriptionsView by bindView<PrescriptionsCardView>(R.id.prescriptions)
    protected val visitDurationView by bindView<GenericVisitDetailsCardView>(R.id.visit_duration)
    protected val visitDurationController: VisitDurationController by lazy {
        VisitDurationController(requireContext(), visitDurationView)
    }

    // Injection follows super.onAttach so every @Inject field is ready before onCreateView and
    // onViewCreated use them.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DoDApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_visit_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the title is set first, observers are registered next, and loading starts
        // last, so loading and physician updates from the load reach observers that already exist.
        visitDetailTitleTextView.text = getVisitTitle()

        observeViewModel()

        loadVisitDetails()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even if the fragment itself stays alive.
        viewModel.loading.observe(viewLifecycleOwner) { showLoader ->
            onToggleProgressDialog(showLoader)
        }

        // Each emission replaces the click listener, so the share button always launches with the
        // latest physician. Until the first emission, this code sets no listener on the button.
        viewModel.externalPhysician.observe(viewLifecycleOwner) { physician ->
            ctaCardView.shareExternalPhysicianView.setOnClickListener {
                externalPhysicianLauncher.launch(
                    VisitDetailExternalPhysicianActivity.newIntent(requireContext(), physician, call.legacyCall)
                )
            }
        }
    }

    // Deliberately empty: this screen takes no action on the base class's empty event.
    override fun onEmptyEvent() {
    }

    // Returns false, and the screen shows its title in visitDetailTitleTextView instead.
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    protected fun isExternalPhysicianShared() = externalPhysicianShared

    abstract fun onCallDetailsSet(call: CallDetails)

    protected fun setExternalPhysicianShared(shared: Boolean) {
        externalPhysicianShared = shared
    }

    // The call is stored before the callback, so onCallDetailsSet and any later click or result
    // handler can read it through getCall.
    protected fun setCall(call: CallDetails) {
        this.call = call
        onCallDetailsSet(call)
    }

    fun getCall() = call

    // Does nothing when the result intent or its extras are null. Otherwise it confirms the share
    // with a snackbar, hides the share button for this call, and records the physician against the
    // call's id.
    protected fun handleExternalPhysicianResult(data: Intent?) {
        val extras = data?.extras
        if (extras != null) {
            visitDetailRootLayout.showDoDSnackBar(
                getString(R.string.shared_with_external_physician), true
            )

            ctaCardView.shareExternalPhysicianView.visibility = View.GONE
            // Reads the shared physician back out of the result extras with the codec's reader.
            val externalPhysician = ExternalPhysicianResultCodec.reader.read(extras).externalPhysician()
            // Remember which physician this call was shared with
            accountRepository.externalPhysicians.put(call.call_id, externalPhysician)
        }
    }
}
