/*
 * Shows a provider's or the on-demand service's open appointment days as a calendar or as a list,
 * and sends the user on to slot booking or provider choice. After injection, init asks
 * AppointmentPresenter to load dates, and the presenter answers through the ProviderSelectionView
 * callbacks. onAvailableDatesLoaded builds the calendar and picks a first date, which fills the
 * list adapter. List taps go back to the presenter, which calls onAppointmentSelected,
 * onSlotSelected or onProvidersLoaded, and those read the tapped row from the current adapter.
 * selectedDate, appointmentAdapter and caldroidFragment are shared across these steps, and the
 * calendar fragment exists only once dates have arrived.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.ErrorHandler.handleError
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.patient.util.CalendarFragment
import shared.app.patient.core.util.fromPricingSegments
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.intake.presenter.AppointmentPresenter
import com.solrador.android.patient.flow.visitation.intake.view.ProviderSelectionView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Pair
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.followup.SlotObjectItem
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.adapter.AppointmentAdapter
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.roomorama.caldroid.CaldroidListener
import kotlinx.android.synthetic.main.activity_appointment_calendar.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Acts as the view for AppointmentPresenter and also shows the dialogs the presenter asks for:
 * unavailable provider, unavailable psychiatrist, out-of-state doctor and no appointments.
 */
class AppointmentCalendarActivity : ProgressDialogHelper(), ProviderSelectionView {

    @Inject internal lateinit var appointmentService: AppointmentService
    @Inject internal lateinit var accountRepository: AccountRepository
    @Inject internal lateinit var providerService: ProviderService
    @Inject internal lateinit var sessionManager: SessionManager
    @Inject internal lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Nullable and exposed as a plain field so injection can set it directly; it goes to the
     * presenter and to the cancel-menu analytics call.
     */
    @Inject @JvmField internal var mixpanelTracker: MixpanelAPI? = null

    private var selectedDate: Date? = null
    /**
     * A missing extra reads as 0. The code treats a value above 0 as an already chosen provider
     * and anything else as "no provider yet", as onProvidersLoaded and onAvailableDatesLoaded
     * show.
     */
    private val selectedProviderIdLazy: Lazy<Int> = lazy { intent.getIntExtra(extraSelectedProviderId, 0) }

    /**
     * Without the extra the type is UNKNOWN, which init handles in its else branch, so dates load
     * for providerId.
     */
    private val careTypeLazy: Lazy<CareType> = lazy {
        if (intent.hasExtra(extraCareType)) {
            intent.getSerializableExtra(extraCareType) as CareType
        } else { CareType.UNKNOWN }
    }
    private val visitTypeLazy = lazy {
        if (intent.hasExtra(extraVisitType)) {
            intent.getSerializableExtra(extraVisitType) as VisitType
        } else { VisitType.Unknown }
    }
    private val isConvertedLazy: Lazy<Boolean> = lazy { intent.getBooleanExtra(extraIsConvertedToAppointment, false) }


    /**
     * Only the out-of-state dialog is kept here, so a successful primary-doctor change in
     * onActivityResult can close it.
     */
    private var errorDialog: androidx.appcompat.app.AlertDialog? = null
    private val presenter: AppointmentPresenter
        get() = presenterLazy.value
    /**
     * Built on first use, which must come after inject(this), because the constructor reads the
     * injected services and the intent-backed lazies.
     */
    private val presenterLazy: Lazy<AppointmentPresenter> = lazy {
        AppointmentPresenter(this, appointmentService, sessionManager, dataStoreHelper, mixpanelTracker, careType, visitType, providerId, providerService)
    }
    private val providerId: Int
        get() = selectedProviderIdLazy.value
    private val careType: CareType
        get() = careTypeLazy.value
    private val visitType: VisitType
        get() = visitTypeLazy.value
    private val isConvertedToAppointment: Boolean
        get() = isConvertedLazy.value

    private var appointmentAdapter: AppointmentAdapter? = null
    /**
     * Assigned only in onAvailableDatesLoaded, and read by selectDate, so any date selection must
     * wait for the dates callback.
     */
    private lateinit var caldroidFragment: CalendarFragment
    /**
     * Starts true to match the calendar's first state; the toggle listeners use it to ignore a tap
     * on the mode already shown.
     */
    private var calendarSelected = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_calendar)

        (application as DoDApplication).appComponent.inject(this)
        init()
    }

    private fun init() {
        // On-demand care loads the shared therapy dates, with a psychiatry or therapy title; every
        // other care type, UNKNOWN included, loads dates for providerId.
        when (careType) {
            CareType.ON_DEMAND_VISIT -> {
                presenter.loadTherapyDates()
                toolbar.title = getString(if (visitType == VisitType.Psychiatry) R.string.title_psychiatry_appointment else R.string.title_therapy_appointment)
            }
            else -> {
                presenter.loadDates(providerId)
                toolbar.title = getString(R.string.title_choose_appointment)
            }
        }

        // Only the row position is passed on; the presenter decides which view callback follows,
        // and that callback reads the row back through getItemAt.
        appointmentListView.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l -> presenter.onItemClicked(i) })

        calendar_button.setOnClickListener {
            if (!calendarSelected) {
                presenter.trackViewMode("Calendar")
                setCalendarVisible(true)
            }
        }

        list_button.setOnClickListener {
            if (calendarSelected) {
                presenter.trackViewMode("List")
                setCalendarVisible(false)
            }
        }

    }


    /**
     * The positive button always goes to the first available provider. Change-doctor and
     * dismiss-to-home are added only when the stored primary care provider's id equals the bio's
     * provider_type_id. With no primary care provider the dialog cannot be cancelled; when the ids
     * differ, cancelability is left at the builder's default.
     */
    override fun showProviderUnavailable(bio: ProviderBio?) {
        val builder = Dialogs.create(this, R.string.sorry_provider_is_unavailable).apply {
            // A null bio puts an empty name into the message.
            setMessage(getString(R.string.pcp_has_no_future_availability, bio?.salutationAndLastName ?: ""))
            setPositiveButton(R.string.see_first_available_provider, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    bookFirstAvailable()
                }
            })
        }

        val primaryCareProvider = accountRepository.getPrimaryCareProvider()

        if (primaryCareProvider != null) {
            val pcpId = primaryCareProvider.id
            val bioProviderId = bio?.provider_type_id
            if (bioProviderId != null && pcpId == bioProviderId) {
                builder.setNegativeButton(R.string.button_label_change_primary_doctor, object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        openPrimaryDoctorPicker()
                    }
                })
                builder.setOnDismissListener(object : Dialogs.DialogButtonListener {
                    override fun onClick() {
                        returnToHome()
                    }
                })
                builder.setCancelable(true)
            }
        } else {
            builder.setCancelable(false)
        }
        builder.show()
    }

    private fun openPrimaryDoctorPicker() {
        Navigator.startChangePrimaryDoctor(this, requestCodeChangePrimaryDoctor)
    }

    /**
     * Every path out of this dialog finishes the activity. Change opens a second confirmation
     * dialog, support opens contact support, and dismissal just finishes.
     */
    override fun showPsychiatristUnavailable() {
        presenter.trackDialogShown(visitType, accountRepository.email, accountRepository.memberId)
        Dialogs.create(this, R.string.dialog_title_psychiatrist_not_available).apply {
            setMessage(R.string.dialog_content_psychiatrist_not_available)
            setPositiveButton(R.string.change, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    presenter.trackAction("CHANGE")
                    Dialogs.create(this@AppointmentCalendarActivity, R.string.lab_skip_dialog_title).apply {
                        setMessage(R.string.change_psych_warning)
                        setPositiveButton(R.string.change, object : Dialogs.DialogButtonListener {
                            override fun onClick() {
                                if (visitType == VisitType.Psychiatry) {
                                    // For psychiatry only, the stored pricing segments are rebuilt
                                    // through fromPricingSegments before the visit type is chosen
                                    // again; if nothing is stored, null is written back.
                                    dataStoreHelper.setPricingSegments(dataStoreHelper.pricingSegments()?.fromPricingSegments())
                                }

                                finish()
                                Navigator.openVisitType(this@AppointmentCalendarActivity, visitType)
                            }
                        })
                        setNegativeButton(R.string.cancel, object : Dialogs.DialogButtonListener {
                            override fun onClick() {
                                finish()
                            }
                        })
                        setCancelable(false)
                        show()
                    }
                }
            })
            setNegativeButton(R.string.question_contact_support, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    finish()
                    presenter.trackAction("SUPPORT")
                    Navigator.contactSupport(this@AppointmentCalendarActivity)
                }
            })
            setOnDismissListener(object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    finish()
                }
            })
            setCancelable(false)
            show()
        }
    }

    /**
     * Stored in errorDialog so it can be dismissed later. Its negative button runs address change,
     * then doctor change, through two activity results, and onActivityResult then restarts the
     * visit with the chosen doctor.
     */
    override fun showDoctorOutOfState() {
        presenter.trackOutOfState()
        errorDialog = Dialogs.create(this, R.string.doctor_out_of_state_title).apply {
            setMessage(R.string.doctor_out_of_state_body)
            setPositiveButton(R.string.see_first_available_provider, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    Navigator.clearVisitFlow(this@AppointmentCalendarActivity, null)
                    // Provider id 0 with ON_DEMAND_VISIT starts a medical visit with no fixed
                    // provider, the same as bookFirstAvailable.
                    Navigator.startVisit(this@AppointmentCalendarActivity, 0, VisitType.Medical, CareType.ON_DEMAND_VISIT)
                }
            })
            setNegativeButton(R.string.button_label_change_primary_doctor, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    presenter.trackDismissed("CHANGE PRIMARY")
                    startActivityForResult(ChangeAddressActivity.createIntent(this@AppointmentCalendarActivity), requestCodeChangePrimaryAddress)
                }
            })
            setShowCloseButton(false)
            setOnDismissListener(object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    presenter.trackDismissed("DISMISS")
                    returnToHome()
                }
            })
            setCancelable(false)
        }.show()
    }

    /**
     * Confirming sends the user back to the main screen and finishes, so no empty calendar is left
     * on the back stack.
     */
    override fun showNoAppointments() {
        presenter.trackDialogShown(visitType, accountRepository.email, accountRepository.memberId)
        Dialogs.create(this, R.string.no_appointments_currently_available).apply {
            setMessage(R.string.no_appointments_currently_available_dialog_body)
            setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    Navigator.goBackToMain(this@AppointmentCalendarActivity)
                    finish()
                }
            })
            setCancelable(false)
            show()
        }
    }

    /**
     * Passes the care tab id under the deep-link key so the home screen opens on that tab.
     */
    private fun returnToHome() {
        val bundle = Bundle()
        bundle.putInt("deep_link_home_tab_id", R.id.getCareFragment)
        Navigator.goHome(this, bundle)
        finish()
    }

    /**
     * Clears the current visit screens first, so the new visit does not pile onto this flow.
     */
    private fun bookFirstAvailable() {
        Navigator.clearVisitFlow(this, null)
        Navigator.startVisit(this, 0, VisitType.Medical, CareType.ON_DEMAND_VISIT)
    }

    /**
     * With a provider already chosen, the timestamp is paired with the stored segment length,
     * which can be null, and booking opens directly. For example, providerId 7 goes to booking,
     * while providerId 0 opens the provider chooser with the bios and with the tapped row's second
     * value, or 0.
     */
    override fun onProvidersLoaded(position: Int, bios: List<ProviderBio>, timestamp: Int) {
        if (providerId > 0) {
            val slotLength = dataStoreHelper.getPricingSegment()?.segmentLengthInMinutes
            Navigator.openSlotBooking(this, Pair(timestamp, slotLength), providerId, careType, visitType)
        } else {
            startActivity(ChooseProvidersActivity.createIntent(this, visitType, bios, timestamp, getItemAt(position).second ?: 0))
        }
    }

    /**
     * The two modes use different adapters. Calendar mode selects the date again, which rebuilds
     * the adapter for that one day; list mode shows all slots with headers. So row positions
     * always refer to the list now shown.
     */
    private fun setCalendarVisible(visible: Boolean) {
        calendarSelected = visible

        findViewById<View>(R.id.calendar).visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            // selectedDate may still be null here, and selectDate then falls back to the nearest
            // available date.
            selectDate(selectedDate, true)
            calendar_button.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            calendar_button.setBackgroundResource(R.drawable.button_selected)

            list_button.setTextColor(ContextCompat.getColor(this, R.color.dod_bright_blue))
            list_button.setBackgroundResource(R.drawable.button_unselected)
        } else {
            calendar_button.setTextColor(ContextCompat.getColor(this, R.color.dod_bright_blue))
            calendar_button.setBackgroundResource(R.drawable.button_unselected)

            list_button.setTextColor(ContextCompat.getColor(this, R.color.white))
            list_button.setBackgroundResource(R.drawable.button_selected)

            // The new adapter replaces the one-day adapter, so getItemAt positions now index the
            // full slot list.
            appointmentAdapter = AppointmentAdapter(this, presenter.allSlots(), false, presenter.headers())
            appointmentListView.adapter = appointmentAdapter
        }
    }

    /**
     * A null date becomes the presenter's nearest available date from now. The same date is passed
     * as both start and end so the calendar highlights just one day. onAvailableDatesLoaded passes
     * refreshView false because the fragment is not attached yet at that point.
     */
    private fun selectDate(selectedDate: Date?, refreshView: Boolean) {
        val dateToSelect = selectedDate ?: presenter.nearestAvailable(Date())

        presenter.markSelected(dateToSelect)

        this.selectedDate = dateToSelect
        caldroidFragment.setSelectedDates(dateToSelect, dateToSelect)
        updateAppointmentList(dateToSelect)

        if (refreshView) {
            caldroidFragment.refreshView()
        }
    }

    /**
     * Hides the up and home controls for converted appointments, matching the blocked back press
     * below.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (isConvertedToAppointment) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        }
    }

    /**
     * Does the same as onSlotSelected: the tapped row's Pair goes straight to slot booking with
     * the current provider and types.
     */
    override fun onAppointmentSelected(appointment: Int) {
        Navigator.openSlotBooking(this, getItemAt(appointment), providerId, careType, visitType)
    }

    /**
     * Reads first from the tapped row's Pair, the value onProvidersLoaded later receives as the
     * timestamp.
     */
    override fun getItemTimestamp(position: Int) = getItemAt(position).first

    override fun next() {
        IntakeNavigator.instance().navigateToAppointment(this, AppointmentCalendarActivity::class.java, providerId)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun onSlotSelected(appointment: Int) {
        Navigator.openSlotBooking(this, getItemAt(appointment), providerId, careType, visitType)
    }

    /**
     * Works only after updateAppointmentList or setCalendarVisible(false) has set an adapter, and
     * the position must come from that same adapter.
     */
    private fun getItemAt(position: Int): Pair {
        return appointmentAdapter?.getItem(position) as Pair
    }

    override fun onError(error: Throwable) {
        handleError(this, error)
    }

    /**
     * Each date gets a new adapter with only that day's slots. The calendar/list toggle is shown
     * only once a first list exists.
     */
    private fun updateAppointmentList(date: Date) {
        appointmentAdapter = AppointmentAdapter(this, presenter.slotsForDate(date), false, presenter.headers())
        appointmentListView.adapter = appointmentAdapter
        appointmentAdapter?.notifyDataSetChanged()

        calendarListToggleView.visibility = View.VISIBLE
    }

    /**
     * Shows the progress dialog again while the presenter repeats its request.
     */
    override fun retry() {
        onToggleProgressDialog(true, false)
    }

    /**
     * Returns early if the activity is finishing, since the fragment transaction below would then
     * be useless. A new calendar fragment is built on every call, so a reload replaces the old
     * one. With an empty date list nothing is selected and no list adapter is set.
     */
    override fun onAvailableDatesLoaded(availableDates: ArrayList<Date>, providers: List<SlotObjectItem>?) {
        if (isFinishing) {
            return
        }

        caldroidFragment = CalendarFragment()
        caldroidFragment.setEnabledDates(availableDates)

        val dateToSelect = availableDates.firstOrNull()

        if (dateToSelect != null) {
            selectDate(dateToSelect, false)

            // With no provider chosen, the presenter gets the first date and the number of slot
            // items, or 0 when the list is null.
            if (providerId <= 0) {
                presenter.onNoProviderDates(dateToSelect, providers?.size ?: 0)
            }
        }

        val args = Bundle()
        val cal = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so January is 0 and is passed as 1 for the calendar's
        // month argument.
        args.putInt("month", cal.get(Calendar.MONTH) + 1)
        args.putInt("year", cal.get(Calendar.YEAR))
        args.putBoolean("enableSwipe", true)
        args.putBoolean("sixWeeksInCalendar", false)
        args.putBoolean("showNavigationArrows", true)
        // Taps on dates without slots still reach onSelectDate, so the list then shows that date's
        // slots, even if there are none.
        args.putBoolean("enableClickOnDisabledDates", true)
        caldroidFragment.arguments = args

        caldroidFragment.setCaldroidListener(object : CaldroidListener() {
            override fun onSelectDate(date: Date, view: View) {
                selectDate(date, true)
            }

            // The list is made visible only once the calendar view exists, so the list does not
            // show before the calendar it depends on.
            override fun onCaldroidViewCreated() {
                appointmentListView.visibility = View.VISIBLE
            }

            override fun onChangeMonth(month: Int, year: Int) {
            }

            override fun onLongClickDate(date: Date?, view: View?) {
            }
        })

        // replace swaps out any calendar fragment from an earlier load.
        val t: FragmentTransaction = supportFragmentManager.beginTransaction()
        t.replace(R.id.calendar, caldroidFragment)
        t.commit()

        // A list-only setting goes straight to list mode after the calendar is set up.
        if (dataStoreHelper.isListOnly()) {
            setCalendarVisible(false)
        }
    }

    /**
     * Only in list-only mode does the toolbar get a Cancel action. Tapping it logs the event and
     * shows a dialog that goes back to the main screen; otherwise no menu is inflated here.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (dataStoreHelper.isListOnly()) {
            menuInflater.inflate(R.menu.blank, menu)

            val menuItem = menu?.findItem(R.id.action_next)
            menuItem?.setActionView(R.layout.action_next)
            // The action view's next label is reused as the Cancel button text.
            val nextButton = menuItem?.actionView?.findViewById<View>(R.id.next) as CustomFontTextView
            nextButton.setText(R.string.cancel)
            menuItem!!.actionView.setOnClickListener { _ ->
                AnalyticsTracker.trackEvent(mixpanelTracker, "CHOOSE APPOINTMENT ACTION", AnalyticsTracker.properties("CANCEL"))
                Dialogs.create(this@AppointmentCalendarActivity, R.string.canceled).apply {
                    setMessage(R.string.visit_cancelled_content)
                    setPositiveButton(R.string.ok_label, object : Dialogs.DialogButtonListener {
                        override fun onClick() {
                            Navigator.goBackToMain(this@AppointmentCalendarActivity)
                        }
                    })
                    setCancelable(false)
                    show()
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A non-cancelled doctor-change result dismisses the out-of-state dialog and restarts a
     * medical appointment visit with the chosen provider, or 0 if none came back. A non-cancelled
     * address-change result then opens the doctor picker. A cancelled result for the primary-care
     * request code loads the dates again, using the same branch as init.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when(requestCode) {
                requestCodeChangePrimaryDoctor -> {
                    errorDialog?.dismiss()
                    val provider = data?.getParcelableExtra<Provider>("extra_provider")
                    Navigator.clearVisitFlow(this, null)
                    Navigator.startVisit(this, provider?.id ?: 0, VisitType.Medical, CareType.MEDICAL_APPOINTMENT)
                }
                requestCodeChangePrimaryAddress -> {
                    openPrimaryDoctorPicker()
                }
            }
        } else if (requestCode == requestCodeChangePrimaryCare) {
            when (careType) {
                CareType.ON_DEMAND_VISIT -> presenter.loadTherapyDates()
                else -> presenter.loadDates(providerId)
            }
        }
    }

    override fun onBackPressed() {
        // Back is blocked for appointments converted from a visit.
        if (!isConvertedToAppointment) {
            super.onBackPressed()
        }
    }

    /**
     * Intent extra keys used by the lazies, and request codes that tell results apart in
     * onActivityResult.
     */
    companion object {
        private const val extraSelectedProviderId = "selectedProviderId"
        private const val extraCareType = "care_type"
        private const val extraVisitType = "visit_type"
        private const val extraIsConvertedToAppointment = "is_converted_to_appointment"
        private const val requestCodeChangePrimaryCare = 12022
        private const val requestCodeChangePrimaryDoctor = 12023
        private const val requestCodeChangePrimaryAddress = 12024
    }
}
