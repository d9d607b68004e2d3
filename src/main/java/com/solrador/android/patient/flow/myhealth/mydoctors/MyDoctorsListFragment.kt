/*
 * Shows the member's doctors in a list and sends each tap to a provider bio, an immediate visit,
 * or a "not available" dialog with other booking choices. After the activity is created,
 * dependencies are injected, then the adapter is built and the view model's loading, error and
 * doctors LiveData are observed. Every resume calls loadDoctors with the session uuid, and each
 * doctors emission replaces the adapter's items. When the bio screen returns RESULT_OK, a flag is
 * set so that finishFlow reports RESULT_OK to the host activity.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService
import com.solrador.android.patient.flow.myhealth.mydoctors.viewmodel.MyDoctorsViewModel
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem
import com.solrador.android.patient.flow.shared.informational.NewProviderBioActivity
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.patient.widget.Dialogs
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.utils.Connectivity
import common.domain.app.core.util.VisitTypeMapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_doctors.*

class MyDoctorsListFragment : BaseFragment2() {


    @JvmField
    @Inject
    var mixpanelApi: MixpanelAPI? = null

    // The view model is created on first access, which happens in observeViewModel after
    // injection; an earlier access would read lateinit services that are not yet set and throw.
    // Because it is scoped to this fragment through ViewModelProvider, the same instance survives
    // configuration changes.
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            MyDoctorsViewModel(activityInjector,
                    dataStoreHelper,
                    myDoctorsService,
                    memberService,
                    externalProviderService,
                    demoModeHelper
            )
        }).get(MyDoctorsViewModel::class.java)
    }

    lateinit var adapter: MyDoctorsAdapter

    @Inject
    lateinit var myDoctorsService: MyDoctorsService

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var externalProviderService: ExternalProviderService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var demoModeHelper: DemoModeHelper

    // Only onActivityResult sets this, for a REQUEST_CODE result with RESULT_OK, and it stays true
    // for the fragment's lifetime; finishFlow reads it.
    private var bookingCompleted = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        setupRecyclerView()
        observeViewModel()
    }

    override fun finishFlow() {
        if (bookingCompleted) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
        requireActivity().finish()
    }

    override fun isBackEnabled(): Boolean = true

    private fun setupRecyclerView() {
        // Row taps go to handleDoctorClick, and the add action opens the external physician screen
        // with no physician, which is the add case.
        adapter = MyDoctorsAdapter(::handleDoctorClick,
                { openAddDoctor() }
        )

        myDoctorsRecyclerView.apply {
            adapter = this@MyDoctorsListFragment.adapter
        }
    }

    private fun observeViewModel() {
        viewModel.loading().observe(viewLifecycleOwner, Observer {
            onToggleProgressDialog(it)
        })

        viewModel.error().observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                ErrorHandler.handle(this, it)
                // LiveData re-delivers its last value to new observers, so clearing it stops one
                // error from being handled again when the view is recreated; the null check above
                // skips the emission this reset causes.
                viewModel.error().value = null
            }
        })

        viewModel.doctors().observe(viewLifecycleOwner, Observer {
            // A mutable copy of the emitted list is handed over, so the adapter never holds the
            // view model's list itself.
            adapter.setItems(it.toMutableList())
        })

    }

    private fun openAddDoctor() {
        Navigator.openExternalPhysician(this, null, REQUEST_CODE_INTERNAL)
    }

    // Routing order: external doctors open their edit screen; otherwise a doctor with a bio opens
    // the bio, a callable one gets a "see now" dialog, and the rest get the not-available dialog.
    // Any non-external item must carry myDoctor, or the assertion below throws.
    private fun handleDoctorClick(item: MyDoctorsViewHolderItem) {
        if (item.doctorGroup == MyDoctorsViewHolderItem.GROUP.EXTERNAL) {
            Navigator.openExternalPhysician(this, item.externalPhysician, REQUEST_CODE_INTERNAL)
            return
        }

        val myDoctor = item.myDoctor!!
        if (myDoctor.bio != null) {
            // Whether the item is in the PCP group picks the analytics event and sets is_primary
            // on the copy passed to the bio screen.
            val isPcp = item.doctorGroup == MyDoctorsViewHolderItem.GROUP.PCP
            if (isPcp) {
                viewModel.trackMixpanel("PCP BIO")
            } else {
                val bioType = myDoctor.bio?.providerType
                viewModel.trackEvent("FAVORITE PROVIDER BIO", AnalyticsTracker.propertiesOf("TYPE", bioType?.description))
            }

            val args = NewProviderBioActivity.createIntent(requireContext(), myDoctor.copy(is_primary = isPcp))
            // Launched with REQUEST_CODE so that onActivityResult can recognise a booking made
            // from the bio.
            return startActivityForResult(args, REQUEST_CODE)

        } else if (myDoctor.isCallable()) {
            val dialog = Dialogs.create(requireActivity(), R.string.see_provider_now_question)
            dialog.setMessage(context?.getString(R.string.md_ready))
            dialog.setPositiveButton(R.string.see_provider_now) {
                        // If the check returns false, this tap does nothing more;
                        // onRequestPermissionsResult with the same code only reloads the list and
                        // does not start the visit.
                        if (Connectivity.checkPermissions(requireActivity(), Connectivity.permissionRequestCode())) {


                                viewModel.startVisitWith(myDoctor) {
                                    Navigator.startVisitFlow(context,
                                            myDoctor.getProviderId(),
                                            VisitType.Medical,
                                            CareType.ON_DEMAND_VISIT
                                            )
                                }

                        }
                    }
            dialog.show()
            return
        } else {

            val visitType = myDoctor.visitType
            // The care type chooses the dialog body; any type other than the two appointment types
            // gives an empty message.
            val type = VisitTypeMapper.careTypeFor(visitType)

            // The bio's salutation and name are preferred, falling back to the plain provider name
            // when there is no bio.
            val name = myDoctor.bio?.salutationAndName
                       ?: myDoctor.providerName

            val message = when (type) {
                CareType.MEDICAL_APPOINTMENT -> getString(R.string.my_favorite_provider_not_available_body, name)
                CareType.BH_APPOINTMENT -> getString(R.string.my_favorite_provider_not_available_bh_body, name)
                else -> ""
            }

            val dialog = Dialogs.create(requireActivity(), R.string.my_favorite_provider_not_available_title)
            dialog.setMessage(message)
            // For Medical visits the positive button starts a first-available on-demand visit,
            // passing 0 where the callable branch passes this doctor's id, and the negative button
            // schedules an appointment. Psychiatry and Psychology get only a scheduling button,
            // and other visit types get a dialog with neither button set here.
            if (visitType == VisitType.Medical) {
                dialog.setPositiveButton(R.string.see_first_available_title) {
                    if (Connectivity.checkPermissions(requireActivity(), Connectivity.permissionRequestCode())){
                        viewModel.startFirstAvailableVisit {
                        Navigator.startVisitFlow(context,
                                0,
                                visitType,
                                CareType.ON_DEMAND_VISIT
                                )
                }
            }
                }
            }
            if (visitType == VisitType.Psychiatry || visitType == VisitType.Psychology) {
                dialog.setPositiveButton(R.string.schedule_appt) {

                    if (Connectivity.checkPermissions(requireActivity(), Connectivity.permissionRequestCode())) {
                        // Psychology maps to CallType.PSYCH and Psychiatry to
                        // CallType.PSYCHIATRIST; the flow then opens with the mapped care type.
                        viewModel.scheduleBehavioralAppointment({
                            Navigator.startVisitFlow(context, 0, visitType, type)

                        }, if (visitType == VisitType.Psychology) CallType.PSYCH else CallType.PSYCHIATRIST
                        )
                    }

                }
            }
            if (visitType == VisitType.Medical) {
                dialog.setNegativeButton(R.string.schedule_appt) {

                    if (Connectivity.checkPermissions(requireActivity(), Connectivity.permissionRequestCode())) {
                        viewModel.scheduleMedicalAppointment{
                            Navigator.startVisitFlow(context, 0, visitType, type)
                        }
                    }
                    }
            }
            dialog.show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only bio-screen results count as a completed booking; results for REQUEST_CODE_INTERNAL
        // are not handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            bookingCompleted = true
            viewModel.loadDoctors(sessionManager.uuid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_doctors, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, and the length check keeps a cancelled request,
        // which has empty results, from indexing out of bounds.
        if (requestCode == Connectivity.permissionRequestCode() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.loadDoctors(sessionManager.uuid)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after any screen returns, including the
        // external physician screen, whose result is otherwise ignored.
        viewModel.loadDoctors(sessionManager.uuid)
    }

    companion object {
        /**
         * The two codes are distinct so that onActivityResult can tell bio results from external
         * physician results.
         */
        const val REQUEST_CODE: Int = 30050
        const val REQUEST_CODE_INTERNAL: Int = 30051
        /**
         * Returns an empty Bundle, so this fragment takes no arguments.
         */
        @JvmStatic
        fun newArguments() = Bundle()
    }
}
