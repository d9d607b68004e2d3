/*
 * Base for screens that list held appointments taken from navigation arguments and offer a
 * schedule button. In onActivityCreated it injects the services, lets the subclass set up its
 * views, fills the title, subheading and button from the subclass's abstract texts, then fills the
 * adapter with the sorted appointments. The adapter field must be assigned before
 * setupRecyclerView runs, for example in setupViews, or the lateinit access throws. The view model
 * is built lazily from the injected services and shares this fragment's CompositeDisposable.
 */
package com.solrador.android.patient.flow.visitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.MixpanelTracker
import io.reactivex.disposables.CompositeDisposable
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.visitation.followup.adapter.HoldSubscriptionRequest
import com.solrador.android.patient.flow.visitation.followup.viewmodel.AppointmentViewModel
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import kotlinx.android.synthetic.main.fragment_appointment_visit_detail.*
import javax.inject.Inject

abstract class BaseScheduleAppointmentVisitDetailFragment : BaseFragment2() {

    @Inject lateinit var memberService: MemberService

    @Inject lateinit var visitService: MemberRestService

    @Inject lateinit var sessionManager: SessionManager

    @Inject lateinit var appointmentRepository: AppointmentRepository


    abstract fun setupViews()
    abstract fun onScheduleClicked()

    abstract fun loadAppointments()
    abstract val buttonText: String
    abstract val titleText: String
    abstract val subHeadingText: String

    // the screen's analytics, its requests, the view-cache hooks
    protected val mixpanelTracker by lazy { MixpanelTracker(mixpanel) }

    protected val disposables = CompositeDisposable()

    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}


    /**
     * The SessionArgs object is read lazily from the fragment's arguments on first access.
     */
    protected val argsViewModel: SessionArgs by navArgs()

    protected lateinit var adapter: HoldSubscriptionRequest

    open fun setupRecyclerView() {
        // The view lookup needs the view inflated in onCreateView, which exists by the time
        // onActivityCreated calls this.
        scheduleAppointmentVisitDetailRecyclerView.adapter = adapter
        adapter.setItems(appointments)
    }

    /**
     * The list is sorted once, on first access, by ascending appointment_time, so later additions
     * are not re-sorted. For example, times 10:00 and 09:00 become 09:00 then 10:00.
     */
    protected val appointments: MutableList<HoldAppointmentResponse> by lazy {
        argsViewModel.holdAppointments.sortedWith(AppointmentTimeComparator()).toMutableList()
    }

    /**
     * ViewModelProvider reuses an AppointmentViewModel already stored for this fragment, so the
     * factory runs only when none exists. Because it reads the injected services, the first access
     * must come after inject.
     */
    protected val appointmentViewModel: AppointmentViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            AppointmentViewModel(
                    disposables,
                    memberService,
                    appointmentRepository
            )
        }).get(AppointmentViewModel::class.java)
    }

    private fun bindViews() {
        setupViews()
        scheduleAppointmentVisitDetailTitleTextView.text = titleText
        scheduleAppointmentVisitDetailSubHeadingTextView.text = subHeadingText
        with(scheduleAppointmentVisitDetailButton) {
            text = buttonText
            setOnClickListener { onScheduleClicked() }
        }
    }

    fun isAnimationEnabled() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireContext().applicationContext as DoDApplication)
                .appComponent
                .inject(this)

        bindViews()
        setupRecyclerView()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_appointment_visit_detail, container, false)
    }

    open fun onFragmentReady() {
        loadAppointments()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private class AppointmentTimeComparator : Comparator<HoldAppointmentResponse> {
        override fun compare(o1: HoldAppointmentResponse, o2: HoldAppointmentResponse): Int {
            // compareValues orders null below any non-null value, so appointments without a time
            // sort first.
            return compareValues(o1.appointment_time, o2.appointment_time)
        }

    }
}
