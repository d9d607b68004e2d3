/*
 * Shows a choice of two priced call lengths and, once one is tapped, stores it and opens the
 * one-step intake. onCreate injects dependencies, inflates the layout and runs the member hook. It
 * then subscribes to the view model: the callSegments list fills the two buttons and the isLoading
 * flag toggles the progress dialog. A tap goes through onSegmentSelected, which saves the segment
 * in DataStoreHelper, hands its length to the view model and calls openIntake. Subclasses can
 * override the member, intake and error hooks.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.appointment.presentation.AppointmentDurationViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontButton
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import javax.inject.Inject

open class AppointmentDurationActivity : ProgressDialogHelper() {

    /**
     * The view model is built on first access, and the factory reads mixpanel and dataStoreHelper
     * at that moment, so nothing may touch viewModel before injection in onCreate; dataStoreHelper
     * is lateinit and would throw if read earlier.
     */
    val viewModel: AppointmentDurationViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            AppointmentDurationViewModel(mixpanel, dataStoreHelper, pricingHelper)
        })[AppointmentDurationViewModel::class.java]
    }

    /**
     * Falls back to 0 when the launching intent carries no such extra.
     */
    private val selectedProviderId: Int by lazy {
        intent.getIntExtra("selectedProviderId", 0)
    }

    private val pricingHelper: PricingHelper by lazy { PricingHelper(this) }

    private fun observeViewModel() {
        with(viewModel) {
            isLoading.observe(this@AppointmentDurationActivity, Observer { onToggleProgressDialog(it) })
            callSegments.observe(this@AppointmentDurationActivity, Observer { showSegmentButtons(it) })
        }
    }

    /**
     * Expects at least two segments: the first fills segmentButtonOne, the second fills
     * segmentButtonTwo, and any further ones get no button; each label is formatted from the
     * segment's length in minutes and its display price.
     */
    private fun showSegmentButtons(callSegments: List<PricingSegment>) {
        callSegments[0].apply {
            val btn = this@AppointmentDurationActivity.findViewById<CustomFontButton>(R.id.segmentButtonOne)
            btn.text = getString(R.string.minutes_for, segmentLengthInMinutes, display_price)
            btn.setOnClickListener { onSegmentSelected(this) }
        }

        callSegments[1].apply {
            val btn = this@AppointmentDurationActivity.findViewById<CustomFontButton>(R.id.segmentButtonTwo)
            btn.text = getString(R.string.minutes_for, segmentLengthInMinutes, display_price)
            btn.setOnClickListener { onSegmentSelected(this) }
        }
    }

    fun onSegmentSelected(selectedPricingSegment: PricingSegment) {
        dataStoreHelper.setPricingSegment(selectedPricingSegment)
        viewModel.setCallLength(selectedPricingSegment.segmentLengthInMinutes.toString())
        // A missing length is passed on as 0.
        openIntake(selectedPricingSegment.segmentLengthInMinutes ?: 0)
    }

    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.injectAppointmentDuration(this)
        setContentView(R.layout.activity_appointment_duration)
        loadCustodialMember()
        observeViewModel()
        observeErrors()
    }

    open fun observeErrors() {
        viewModel.observeErrors(null) { ErrorHandler.showError(this, it) }
    }

    /**
     * Starts the intake as a psychology visit with the provider id from the intent, passing
     * javaClass so that a subclass hands over its own runtime class.
     */
    open fun openIntake(duration: Int) {
        IntakeNavigator.instance()
            .toOneStepIntake(this, javaClass, selectedProviderId, VisitType.Psychology)
    }

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    // the hooks of the booked call's copy
    /** The visit's patient before the lengths are priced (the holder's, kept already). */
    open fun loadCustodialMember() = Unit

    fun getDataStore(): DataStoreHelper = dataStoreHelper

    /**
     * Overridable lookup that by default delegates to findViewById, giving null when the id is not
     * in the layout.
     */
    open fun findCachedView(id: Int): android.view.View? = findViewById(id)
}
