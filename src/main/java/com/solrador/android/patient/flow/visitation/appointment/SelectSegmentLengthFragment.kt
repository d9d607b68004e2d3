/*
 * Shows the appointment lengths from SegmentViewModel in a list, and reacts to a tap in one of two
 * ways depending on the host activity. If the host is DecoupledSelectSegmentLengthActivity, the
 * chosen length goes back through Navigator.returnWithCall and the activity finishes with
 * RESULT_OK. Otherwise the intake flow starts. In onActivityCreated, injection has to run first,
 * because the lazy view model factory reads dataStoreHelper. Observers then push loading state and
 * segment lists into the dialog and the adapter.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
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
import com.solrador.android.patient.flow.visitation.appointment.adapter.SegmentAdapter
import com.solrador.android.patient.flow.visitation.appointment.viewmodel.SegmentViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.misc.ErrorHandler
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_select_segment_length.*

class SelectSegmentLengthFragment : BaseFragment2() {

    // Set by inject() in onActivityCreated, and it must be set before segmentViewModel is first
    // read, since the factory passes it into the view model.
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    private val callViewModel: CallArgsViewModel by navArgs()

    private var adapter: SegmentAdapter? = null
    // Lazy because requireActivity throws until the fragment is attached.
    private val progressDialog: PricingHelper by lazy { PricingHelper(requireActivity()) }
    // Built on first access, so it is built after injection. Being scoped to this fragment, the
    // same instance comes back when the view is recreated.
    private val segmentViewModel: SegmentViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                SegmentViewModel(mixpanel, dataStoreHelper, progressDialog)
            }
        ).get(SegmentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireContext().applicationContext as DoDApplication).appComponent.inject(this)
        setupRecycler()
        observeViewModel()
        segmentViewModel.trackMixpanel("APPOINTMENT DURATION")
        segmentViewModel.errorHandler = { ErrorHandler.handleError(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_select_segment_length, container, false)

    override fun onEmptyHook() {
    }

    override fun isTrackingEnabled(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        segmentViewModel.loading.observe(viewLifecycleOwner, {
            onToggleProgressDialog(it)
        })

        segmentViewModel.segments.observe(viewLifecycleOwner, {
            // Does nothing if the adapter has not been created yet; the list is copied into a
            // mutable one for the adapter.
            adapter?.replaceItems(it.toMutableList())
        })
    }

    private fun setupRecycler() {
        adapter = SegmentAdapter {
            // The length is stored as text, so 30 minutes becomes "30".
            segmentViewModel.setSegmentLength("${it.segmentLengthInMinutes}")
            dataStoreHelper.selectSegment(it)
            // In the decoupled flow the chosen length is handed back to the caller instead of starting intake
            if ((requireActivity()::class.java).simpleName == DecoupledSelectSegmentLengthActivity::class.java.simpleName) {
                // call must be non-null here, or the !! throws. The boolean is false only for an
                // MD call whose doctorAvailableByAppointment is not true; for example, MD with
                // null gives false, and any other call type gives true.
                Navigator.returnWithCall(
                    requireContext(),
                    callViewModel.call!!,
                    callViewModel.call?.callType != CallType.MD || callViewModel.call?.doctorAvailableByAppointment == true,
                    it.segmentLengthInMinutes,
                    callViewModel.providerId,
                    50
                )
                // Closes the decoupled host so the caller gets the OK result.
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                // Passes the host activity class along with the care type, and always uses the
                // Psychology visit type.
                IntakeNavigator.getInstance().startIntake(requireActivity(), requireActivity()::class.java, callViewModel.careType, VisitType.Psychology)
            }
        }
        // Turned off so the list does not take part in nested scrolling.
        rvSegments.setNestedScrollingEnabled(false)
        rvSegments.adapter = adapter
    }

}
