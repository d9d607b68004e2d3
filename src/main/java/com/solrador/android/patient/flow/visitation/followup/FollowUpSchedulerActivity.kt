/*
 * Lets a member pick a day and time for a follow-up visit, using a horizontal, page-snapping list
 * with one page per day, driven by a date controller. onCreate reads the intent extras, injects a
 * component built for this screen, and calls refreshAvailability. That call stores the location
 * and pricing segments, and then updateDateControls loads appointments per day through
 * fetchAvailability into the adapter. Choosing a slot runs serviceability and pricing checks
 * together, places a hold, saves the hold details in dataStoreHelper, and opens the confirmation
 * screen for a result. The cancel button opens a sheet of reasons that may post a rejection. Rx
 * subscriptions for clicks and scrolling are added in onResume and cleared in onStop. The
 * companion builds the launch intents, and each extra it writes is read back here.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.followup.contract.FollowUpSchedulerView
import com.solrador.android.patient.flow.visitation.followup.di.FollowUpModule
import com.solrador.android.patient.flow.visitation.followup.list.ActionItem
import com.solrador.android.patient.flow.visitation.followup.list.DayAvailabilityAdapter
import com.solrador.android.patient.flow.visitation.followup.model.FollowUpViewModel
import com.solrador.android.patient.flow.visitation.followup.model.ProviderAvailabilityState
import com.solrador.android.patient.flow.visitation.followup.model.TimeSlot
import com.solrador.android.patient.flow.visitation.followup.view.ActionBottomSheetDialog
import com.solrador.android.patient.flow.visitation.followup.view.DateControllerView
import com.solrador.android.patient.flow.visitation.shared.ConfirmAppointmentActivity
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.AnalyticsTracker as MixpanelHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.GetServiceabilityResponse
import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.PsychHoldAppointmentRequest
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.followup.FollowUpRejectRequest
import com.solrador.android.patient.model.followup.ProviderAvailabilityResponse
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.model.request.AvailableAppointmentRequest
import com.solrador.android.patient.model.request.GetServiceabilityRequestV2
import com.solrador.android.patient.model.request.PsychAvailableAppointmentRequest
import com.solrador.android.patient.widget.CircularBitmapImageView
import com.solrador.android.patient.widget.Dialogs
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import com.jakewharton.rxbinding3.view.clicks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.squareup.picasso.Target

import com.solrador.android.patient.net.service.FollowUpService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.DateParser
import com.solrador.android.util.DateTimeUtils
import com.solrador.android.utils.Connectivity as PermissionHelper
import com.solrador.android.util.RxConverter
import com.solrador.android.util.SpanUtils
import com.solrador.android.util.bindView
import lib.core.app.ui.image.loadResizedDrawable
import lib.core.app.ui.image.loadResizedImage
import com.solrador.android.patient.misc.pricing.preferredSegment
import com.solrador.android.util.putBoolean
import com.solrador.android.util.putString

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

import org.json.JSONObject
import org.threeten.bp.LocalDate

import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements UI to choose a date and time for a follow up
 */
open class FollowUpSchedulerActivity : BaseActivity(), FollowUpSchedulerView {

    /**
     * Receives error messages from failed loads, holds, rejections and UI streams, tagged with the
     * follow-up request id.
     */
    @Inject
    lateinit var logger: AnalyticsLogger

    val avatarImg: CircularBitmapImageView by bindView(R.id.provider_avatar_img)
    val followUpTxt: TextView by bindView(R.id.follow_up_request_txt)
    val mainAvailabilityView: RecyclerView by bindView(R.id.day_recycler_view)
    val titleTxt: TextView by bindView(R.id.title)
    val cancelTxt: TextView by bindView(R.id.skip_btn)
    val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * True while the list is scrolled programmatically, so that its scroll events are ignored.
     */
    var scrollBlocked: Boolean = false

    /**
     * True until the first availability load has been tracked
     */
    var initialLoad = true

    /**
     * Start of the selected day in millis
     */
    var selectedDate: Long = 0
        /**
         * Written only in onCreate. getMaxDate is computed from it, so the window for the next
         * button is fixed to the day first shown rather than to the day now on screen.
         */
        private set
    /**
     * The provider filter. Current limits availability and holds to the intent's provider; All
     * lets fetchAvailability ask for any provider.
     */
    private var providerAvailabilityState: ProviderAvailabilityState = ProviderAvailabilityState.Current
    /**
     * Comes from the intent in onCreate. It is compared with the account member id to tell a
     * booking for another member apart from one for the account holder.
     */
    var memberId: Int = 0
        private set
    /**
     * The first word of the other member's name, or the localized "you". It is filled in
     * asynchronously, and updateHeaderText runs again once it is set.
     */
    var memberName: String? = null

    /**
     * Holds the rejection, navigation, scroll, cancel and daily-load subscriptions so that onStop
     * can drop them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null when the intent carried no provider; the avatar, the header name and psychiatrist
     * detection then fall back.
     */
    private val providerBio: ProviderBio? by lazy { intent.extras?.getParcelable<ProviderBio>("provider_key") }
    /**
     * Falls back to the session user's uuid when the extra is absent. It is passed to pricing only
     * for custodial visits, and to the view model's start.
     */
    private val memberUuid: String by lazy { intent.extras?.getString(EXTRA_MEMBER_UUID) ?: sessionManager.getUserUuid() }
    /**
     * Recomputed on every access instead of cached. A missing key reads as 0; -1 is used only when
     * the intent has no extras at all.
     */
    private val callType: CallType
        get() {
            val callType = intent.extras?.getInt("call_type_key") ?: -1
            return CallType.fromValueV2(callType)
        }
    /**
     * MD maps to the medical appointment care type, and every other call type to the behavioral
     * one. The value is passed to the confirmation intent.
     */
    private val careType: CareType by lazy { if (callType == CallType.MD) CareType.MEDICAL_APPOINTMENT else CareType.BH_APPOINTMENT }
    private val visitType: VisitType by lazy { callType.toVisitType() }
    /**
     * When true, refreshAvailability and onTimeSlotSelected scope their pricing fetch to
     * memberUuid.
     */
    private val custodial: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_CUSTODIAL, false) }
    private val pricingService: PricingHelper by lazy { PricingHelper(this) }
    /**
     * Null until refreshAvailability succeeds. getSegmentLength and holdAppointment have fallbacks
     * for that case.
     */
    private var callSegments: List<PricingSegment>? = null

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    /**
     * Built lazily. Its first use is viewModel.start at the end of onCreate, after inject, so
     * mixpanel and dataStoreHelper are already set.
     */
    private val viewModel: FollowUpViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            FollowUpViewModel(
                mixpanel,
                dataStoreHelper
            )
        }).get(FollowUpViewModel::class.java)
    }

    //controlled by injection
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var memberRepository: MemberRepository
    /**
     * An injected view that onCreate adds to the date controller container. Its next and previous
     * click streams drive bindNavigationActions.
     */
    @Inject
    lateinit var dateController: DateControllerView
    @Inject
    lateinit var service: FollowUpService
    /**
     * Holds the loaded days. onCreate, onDateSelected and the scroll and click handlers map
     * between positions and dates through it.
     */
    @Inject
    lateinit var adapter: DayAvailabilityAdapter
    @Inject
    lateinit var memberService: MemberService
    @Inject
    lateinit var secondaryService: ProviderService
    /**
     * Created in onCreate rather than injected, because its item callback needs handleActionItem
     * on this instance.
     */
    lateinit var bottomSheetDialog: ActionBottomSheetDialog
    @Inject
    lateinit var locationHelper: LocationHelper

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_up)

        // Converts 1dp to pixels for the action bar elevation.
        supportActionBar?.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics)

        // The sheet is built before injection. buildCancelReasons only reads strings and the
        // intent, so it needs no injected members.
        bottomSheetDialog = ActionBottomSheetDialog(this) {
            handleActionItem(it)
        }
        bottomSheetDialog.setItems(buildCancelReasons(callType))

        // Keeps the progress dialog up until the hold request in onTimeSlotSelected finishes.
        progressDialog().setCanceledOnTouchOutside(false)

        // The requested follow-up date in milliseconds. 0 means none was passed, because
        // createRequestIntent leaves out past dates.
        val followUpDate = intent.extras?.getLong(EXTRA_FOLLOW_UP_DATE, 0L) ?: 0L

        if (followUpDate != 0L) {
            val currentCal = Calendar.getInstance()
            val selectedCal = Calendar.getInstance()

            selectedCal.timeInMillis = followUpDate

            // A requested day in the past is clamped to now, so the list never opens before today.
            // For example, a request for last week opens at today's start of day.
            if (selectedCal.before(currentCal)) {
                selectedCal.timeInMillis = currentCal.timeInMillis
            }

            //use the selected calendar's time
            this.selectedDate = DateTimeUtils.getInstance().getStartOfDay(selectedCal.timeInMillis)
        } else {
            // With no requested date, the list opens at the start of today, which is also the
            // lower bound for the previous control.
            this.selectedDate = getMinDate()
        }

        // A component built for this screen injects the fields marked with Inject. FollowUpModule
        // receives this activity twice, as both the context and the view contract that the adapter
        // and the date controller call back into.
        val applicationGraph = (application as DoDApplication).getAppComponent()
        val builder = applicationGraph.followUpComponentBuilder()

        builder.followUpModule(
            FollowUpModule(this, this)
        )
        builder.build().inject(this)

        providerAvailabilityState = ProviderAvailabilityState.All
        // The extra's boolean value decides the start state: an assignable provider starts in
        // Current, otherwise All.
        if (providerAssignable) {
            providerAvailabilityState = ProviderAvailabilityState.Current
        }

        // Without a follow-up request id this is not a response to a provider's request, so the
        // skip/cancel link is hidden and the toolbar's up arrow is offered instead.
        if (getFollowUpRequestId() <= 0) {
            cancelTxt.visibility = View.GONE

            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }


        //init views
        mainAvailabilityView.adapter = adapter

        // Each adapter item is a full-width day. PagerSnapHelper makes a swipe settle on exactly
        // one day.
        mainAvailabilityView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        val snapHelper: SnapHelper = PagerSnapHelper()

        snapHelper.attachToRecyclerView(mainAvailabilityView)




        findViewById<ViewGroup>(R.id.date_controller_root).addView(dateController)

        // 90dp converted to pixels, used as both the width and the height of the resized avatar.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources
                .displayMetrics).toInt()

        // The provider's photo is shown only when the visit stays with that provider; otherwise a
        // generic transferable icon is loaded.
        if (providerBio?.picUrl != null && providerAssignable) {
            val request = loadResizedImage(providerBio?.picUrl,
                    size,
                    size)

            request.into(avatarImg as Target)

        } else loadResizedDrawable(R.drawable.icn_transferrable, size, size).into(avatarImg as Target)

        // Uses -1 only when the intent has no extras; a missing key reads as 0.
        memberId = intent.extras?.getInt("member_id_key") ?: -1

        // For another member, the name is fetched in the background and its first word is kept. If
        // the fetch fails, the header falls back to "you", so the header is always filled.
        if (!memberRepository.isCurrentUser(memberId)) {
            RxConverter.scheduleSingle(memberRepository.getMember(
                    memberId))
                    .doOnSuccess {
                        memberName = it.memberName.split(" ").first()
                                .toString()
                        updateHeaderText()
                    }.doOnError {
                        memberName = getString(R.string.you)
                        updateHeaderText()
                    }.subscribeBy(onError = {})
        } else {
            memberName = getString(R.string.you)
            updateHeaderText()
        }

        // Psych visits get the singular "choose next session" plural string; all others get the
        // follow-up title.
        titleTxt.text = if (callType == CallType.PSYCH) resources.getQuantityText(R.plurals.choose_next_session, 1)
        else getString(R.string.title_followup)

        (mainAvailabilityView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.getPositionForDate(this.selectedDate), 0)

        // Starts the location and pricing fetch. Its success path loads the first day's
        // appointments.
        refreshAvailability()

        viewModel.start(memberUuid)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow closes this screen without setting a result.
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // PermissionHelper gets the permission outcome first. Availability is reloaded only for
        // its own request code, and only when the first permission was granted.
        PermissionHelper.onPermissionsResult(this,
                permissions, grantResults)

        if (requestCode == PermissionHelper.requestCode() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            refreshAvailability()
        }
    }

    override fun onResume() {
        super.onResume()

        // These three bindings are made again on every resume because onStop clears the
        // disposables they were added to.
        bindCancelButton()

        bindNavigationActions()

        observeScrollEvents()
    }

    override fun onStop() {
        // Clears but does not dispose the composite, so the subscriptions added in the next
        // onResume still work.
        disposables.clear()

        super.onStop()
    }

    /**
     * A date picked in the controller scrolls the list to that day's page and loads the day if it
     * is not cached yet.
     */
    override fun onDateSelected(date: Long) {
        (mainAvailabilityView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapter.getPositionForDate(date), 0)

        updateDateControls(date)
    }

    @SuppressLint("CheckResult")
    private fun refreshAvailability() {
        RxConverter.scheduleSingle(pricingService
                .fetchSegments(callType,
                        DateParser.formatDate(Date()),
                        if (custodial) memberUuid else null,
                        null)
                .zipWith(locationHelper.getLocation(this),
                        BiFunction { segments: List<PricingSegment>, location: Location -> Pair(segments, location) }))
                .doOnSuccess { (segments, latLng) ->
                    dataStoreHelper.setLocation(latLng.latitude.toString(), latLng.longitude.toString())
                    this.callSegments = segments
                    updateDateControls(selectedDate)
                }.subscribeBy(onError = {
                    logger.error(getFollowUpRequestId(), "Unable to load location and pricing for follow ups: ${it.message}")
                })

        locationHelper.getLocation(this)
    }

    /**
     * Shows a dialog that cannot be cancelled, built from the service's title and body. Its OK
     * button closes this screen.
     */
    private fun showFeatureDisabledDialog(service: ServiceStatus) {
        val builder = Dialogs.builder(this, service.title)

        builder.setMessage(service.body)

        builder.setPositiveButton(R.string.ok_label) { finish() }

        builder.setCancelable(false)

        builder.create().show()
    }

    /**
     * The back item only records the action and leaves the user on the scheduler. An item that
     * does not send a rejection closes the screen at once. Every other item posts a rejection with
     * its text and the call type.
     */
    private fun handleActionItem(item: ActionItem) {
        bottomSheetDialog.dismiss()

        if (item.isBack) {
            trackEvent("FOLLOW-UP SKIP ACTION", MixpanelHelper.getActionPropertyValue("BACK"))
            return
        }

        if (!item.sendsRejection) {
            finish()
            return
        }

        val reject = FollowUpRejectRequest(
                getFollowUpRequestId(),
                item.text,
                callType.value()
        )

        val props = MixpanelHelper.getActionPropertyValue(item.mixpanelValue)

        props.putString("PROVIDER", CallType.toAnalyticsString(callType))

        trackEvent("FOLLOW-UP SKIP ACTION", props)

        // doOnEvent fires on both success and error, so the screen closes whether or not the
        // rejection was saved; only the error is logged.
        disposables.add(RxConverter.scheduleSingle(service.rejectFollowUp(reject))
                .doOnEvent { _, error ->
                    if (error != null) {
                        logger.error(getFollowUpRequestId(), "Unable to save rejection for follow up: ${error.message}")
                    }
                    finish()
                }
                .subscribe())
    }

    @SuppressLint("CheckResult")
    private fun fetchAvailability(dateInSeconds: Long): Single<List<Long>> {

        return when (callType) {
            CallType.MD -> {
                val latitude = dataStoreHelper.getLatitude()
                val longitude = dataStoreHelper.getLongitude()
                val differentPatient = sessionManager.getAccountMemberId() != memberId
                // In the Current state the request is pinned to the intent's provider and marked
                // transferrable; in All, no provider id is sent.
                val providerId = if (providerAvailabilityState == ProviderAvailabilityState.Current) getProviderId() else null
                val transferrable = providerAvailabilityState == ProviderAvailabilityState.Current

                val body = AvailableAppointmentRequest(
                        latitude,
                        longitude, differentPatient,
                        transferrable, dateInSeconds,
                        providerId
                )

                service.getAvailableAppointments(body).map(sortAppointmentList())
            }
            else -> {
                val body = PsychAvailableAppointmentRequest(
                        getProviderId(),
                        getSegmentLength(),
                        is_psychiatrist = providerBio?.is_psychiatrist == true
                )

                // custodial_member_id is set only when booking for a member other than the account
                // holder. member_id always carries the account member.
                if (memberId != sessionManager.getAccountMemberId()) {
                    body.custodial_member_id = memberId
                }

                body.member_id = sessionManager.getAccountMemberId()

                service.getAvailablePsychAppointments(body).map(sortAppointmentList())
            }
        }
    }

    /**
     * A missing appointments list becomes an empty list, so the later grouping produces an empty
     * map instead of failing.
     */
    private fun sortAppointmentList(): (ProviderAvailabilityResponse) -> List<Long> = { response ->
        response.appointments.orEmpty().sorted()
    }

    /**
     * The next and previous clicks are turned into a target page index, which is the first visible
     * position plus or minus one. The index is then scrolled to, and its date becomes current.
     */
    fun bindNavigationActions() {
        disposables.add(RxConverter.scheduleObservable(
                Observable.merge(
                        dateController.nextClicks().doOnNext {
                            val props = MixpanelHelper.getProperties("ACTION", "NEXT")

                            props.putString("PROVIDER", callType.description)

                            trackEvent("CHOOSE FOLLOW-UP ACTION", props)
                        }.map {
                            (mainAvailabilityView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                        },
                        dateController.previousClicks()
                                .doOnNext {
                                    val props = MixpanelHelper.getProperties("ACTION", "PREVIOUS")

                                    props.putString("PROVIDER", callType.description)

                                    trackEvent("CHOOSE FOLLOW-UP ACTION", props)
                                }.map {
                                    (mainAvailabilityView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1
                                })
                        .retry()
                        .filter {
                            it >= 0 && it < adapter.dataset.size
                        }).subscribeBy(onNext = { newSelectedIndex ->
            scrollBlocked = true

            (mainAvailabilityView.layoutManager as LinearLayoutManager).smoothScrollToPosition(mainAvailabilityView, null, newSelectedIndex)

            scrollBlocked = false

            updateDateControls(adapter.getDateAt(newSelectedIndex))
        },
                onError = {
                    logger.error(getFollowUpRequestId(), "Error occurred processing UI for Follow Ups ${it.message}")
                }))
    }


    /**
     * Scroll events wait 150 ms for the scrolling to settle, so a swipe is handled once it stops
     * rather than on every frame. Events are dropped while scrollBlocked is set.
     */
    fun observeScrollEvents() {
        disposables.add(RxConverter
                .scheduleObservable(
                mainAvailabilityView.scrollChangeEvents().
                        debounce(150, TimeUnit.MILLISECONDS)
                        .filter {
                            !scrollBlocked
                        })
                .subscribeBy(onNext = {
                    val layoutManager = mainAvailabilityView.layoutManager as LinearLayoutManager

                    val selectedIndex = layoutManager.findFirstCompletelyVisibleItemPosition()

                    if (selectedIndex != RecyclerView.NO_POSITION) {
                        val date = adapter.getDateAt(selectedIndex)

                        updateDateControls(date)
                    }
                }))
    }

    fun bindCancelButton() {
        // The label depends on whether the caller expects a result. The analytics action below is
        // the upper-cased label, for example "SKIP".
        cancelTxt.text = if (intent.getBooleanExtra(EXTRA_FOR_RESULT, false))
            getString(R.string.skip)
        else getString(R.string.cancel)

        disposables.add(cancelTxt
                .clicks()
                .doOnNext {
                    val props = MixpanelHelper.getProperties("ACTION", cancelTxt.text.toString().uppercase())

                    props.putString("PROVIDER", callType.description)

                    trackEvent("CHOOSE FOLLOW-UP ACTION", props)
                }.subscribeBy(
                        onNext = {
                            bottomSheetDialog.show()
                        },
                        onError = {
                            finish()
                        }))
    }

    @SuppressLint("CheckResult")
    fun loadAppointmentsForDay(date: Long) {

        disposables.add(RxConverter
                .scheduleSingle(fetchAvailability(date / 1000)
                        .map { appointments ->
                            // groups the available times by day
                            LinkedHashMap<Long, List<Long>>(appointments.groupBy { DateTimeUtils.getInstance().getStartOfDay(it * 1000) })
                        }.doOnSuccess {
                            // The "CHOOSE FOLLOW-UP" event is sent once per screen instance, on
                            // the first successful load.
                            if (initialLoad) {
                                initialLoad = false

                                val props = MixpanelHelper.getProperties("PROVIDER", callType.description)

                                props.putBoolean("SAME PROVIDER", providerAvailabilityState == ProviderAvailabilityState.Current)

                                props.putString("PROVIDER TYPE DISPLAY", providerBio?.provider_type_display)

                                trackEvent("CHOOSE FOLLOW-UP", props)
                            }
                        })
                .subscribeBy(onSuccess = { data ->
                    val props = MixpanelHelper.getProperties("AVAILABLE SLOTS", (data.values.firstOrNull()?.size ?: 0).toString())

                    trackEvent("CHOOSE FOLLOW-UP SLOTS", props)

                    adapter.setLastDate(data.keys.lastOrNull())

                    adapter.setData(data, date)

                }, onError = {
                    logger.error(getFollowUpRequestId(), "${getFollowUpRequestId()} error received fetching follow up appointments: ${it.message}")
                }))
    }

    /**
     * Fetches only when the adapter has no data for the day. The next control is hidden
     * (INVISIBLE, keeping its space) on the exact max date, and the previous control is removed
     * (GONE) on the exact min date; both checks compare the millis for equality.
     */
    fun updateDateControls(date: Long) {
        if (!adapter.hasDataFor(date)) {
            loadAppointmentsForDay(date)
        }

        dateController.setNewDate(date)

        dateController.setNextVisibility(if (date == getMaxDate()) View.INVISIBLE else View.VISIBLE)

        dateController.setPreviousVisibility(if (date == getMinDate()) View.GONE else View.VISIBLE)
    }

    /**
     * Chooses among three headers. A provider's follow-up request gets that request's text, plus a
     * relative phrase when the date is in the future. A screen with no call id gets the "choose a
     * time" wording. A call without a request gets the no-follow-up text.
     */
    fun updateHeaderText() {
        if (getFollowUpRequestId() > 0) {
            if (selectedDate > System.currentTimeMillis()) {
                val days = DateParser.daysBetween(System.currentTimeMillis(), selectedDate)
                val today = DateParser.toEpochSeconds(LocalDate.now()) * 1000L
                // Days beyond 7 use week resolution and all others use day resolution. For
                // example, a date 3 days away reads like "in 3 days", and one 20 days away reads
                // like "in 2 weeks". The lowercased phrase plus a period is appended after the
                // request text.
                val time = " " + DateUtils.getRelativeTimeSpanString(selectedDate, today, if (days > 7) DateUtils.WEEK_IN_MILLIS else DateUtils.DAY_IN_MILLIS, 0) + "."
                // Every period is removed from the formatted request text, because the appended
                // phrase supplies the closing period.
                val requestText = getString(R.string.follow_up_request_span, getProviderName(), patientName()).replace(".", "")

                followUpTxt.text = SpanUtils.appendStyled(requestText, time.lowercase(), false)
            } else followUpTxt.text = getString(R.string.follow_up_request_span, getProviderName(), patientName())
        } else if (getCallId() <= 0) {
            titleTxt.text = getString(R.string.icf_choose_a_time)
            followUpTxt.text = getString(R.string.icf_find_another_time, providerBio?.salutationAndName ?: "")
        } else {
            followUpTxt.text = getString(R.string.no_follow_up_text)
        }
    }

    @SuppressLint("CheckResult")
    override fun onTimeSlotSelected(model: TimeSlot, timeContext: String) {
        val props = MixpanelHelper.getProperties("ACTION", "SELECT")

        props.putString("TIME OF DAY", timeContext)

        props.putString("PROVIDER", callType.description)

        trackEvent("CHOOSE FOLLOW-UP ACTION", props)

        // In the All state the provider id is 0, and then no bio is sent to confirmation either.
        val pId = if (providerAvailabilityState == ProviderAvailabilityState.Current) getProviderId() else 0

        val providedProviderBio = if (pId > 0) providerBio else null

        val i = ConfirmAppointmentActivity.createAppointmentIntent(
                this,
                callType,
                model.timeMillis,
                getFollowUpRequestId(),
                getCallId(),
                providedProviderBio,
                pId,
                careType,
                visitType
        )

        onToggleProgressDialog(true)

        // Null when booking for the account holder; customMemberId is then null.
        val innerMemberId = if (sessionManager.getAccountMemberId() == memberId) null else memberId

        val latitude = dataStoreHelper.getLatitude()
        val longitude = dataStoreHelper.getLongitude()
        val diffPatient = sessionManager.getAccountMemberId() != memberId
        val customMemberId = innerMemberId?.toString()

        // Serviceability and pricing for the slot's date are fetched together. For an MD visit,
        // any existing appointment in the response yields DUPLICATE_APPOINTMENT and no hold is
        // placed.
        val request = memberService.getServiceability(
                GetServiceabilityRequestV2(
                        latitude, longitude, diffPatient,
                        true, true,
                        customMemberId
                ))
                .zipWith(
                        pricingService.fetchSegments(
                                callType,
                                DateParser.formatEpochSeconds((model.timeMillis / 1000).toInt()),
                                if (custodial) memberUuid else null,
                                null),
                        BiFunction { response: GetServiceabilityResponse, segments: List<PricingSegment> -> Pair(response, segments) })
                .flatMap { (response, serviceResponse) ->
                    if (response.appointments?.isNotEmpty() == true && callType == CallType.MD) {
                        Single.just(
                                HoldResult.DUPLICATE_APPOINTMENT)
                    } else {
                        // The slot time is sent as int epoch seconds. A successful hold stores the
                        // member, the segment and the hold id. A failed hold is still mapped to
                        // IS_SERVICEABLE, so confirmation opens without a saved hold id.
                        RxConverter.scheduleSingle(holdAppointment((model.timeMillis / 1000).toInt())
                        )
                                .doOnSuccess {
                                    persistHoldResult(
                                            memberId,
                                            callType,
                                            serviceResponse,
                                            it.appointment_hold_id)
                                }.map { HoldResult.IS_SERVICEABLE }
                                .onErrorReturn { HoldResult.IS_SERVICEABLE }
                    }
                }

        RxConverter
                .scheduleSingle(request)
                .doOnSuccess {
                    if (it == HoldResult.IS_SERVICEABLE) {
                        startActivityForResult(
                                i,
                                CONFIRM_REQUEST_CODE
                        )
                    } else {
                        // The duplicate case keeps the user here with an informational dialog, so
                        // another slot can be picked.
                        trackEvent("APPOINTMENT LIMIT", null)

                        val builder2 = Dialogs.builder(this,
                                R.string.previously_scheduled_error_title
                        )

                        builder2.setMessageRes(R.string.previously_scheduled_error_message)

                        builder2.setPositiveButton(R.string.ok_label, null)

                        builder2.create().show()
                    }
                }
                .doOnError {
                    // Reached when serviceability or pricing fails. The error is logged and
                    // confirmation opens anyway.
                    onToggleProgressDialog(false)

                    //if an error occurs then just proceed
                    logger.error(getFollowUpRequestId(), "Ignored error while attempting to hold and fetch serviceability: ${it.message}")

                    startActivityForResult(
                            i,
                            CONFIRM_REQUEST_CODE
                    )
                }
                .doFinally {
                    onToggleProgressDialog(false)
                }
                .subscribeBy(onError = {})
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The confirmation result decides what happens. A booking returns RESULT_OK to this
        // screen's caller. An exit closes this screen without a result. Any other code leaves the
        // user here to pick again.
        if (requestCode == CONFIRM_REQUEST_CODE) {
            when (resultCode) {
                RESULT_BOOKED -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                RESULT_EXIT -> finish()
            }
        } else if (requestCode == PermissionHelper.settingsRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                refreshAvailability()
            } else {
                finish()
            }
        }
    }

    /**
     * Records the action, opens support and closes the scheduler.
     */
    override fun onSupportClicked() {
        val props = MixpanelHelper.getProperties("ACTION", "SUPPORT")

        props.putString("PROVIDER", CallType.toAnalyticsString(callType))

        trackEvent("CHOOSE FOLLOW-UP ACTION", props)

        Navigator.openSupport(this)

        finish()
    }

    /**
     * Switching the filter swaps the avatar and records the action. The new state is stored before
     * updateDateControls, so any load it triggers uses the new provider filter in
     * fetchAvailability. The visible position is read before the adapter is reset.
     */
    override fun onAvailabilityStateChanged(newState: ProviderAvailabilityState) {
        val action = when (newState) {
            ProviderAvailabilityState.All -> {
                val imageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()

                loadResizedDrawable(R.drawable.icn_transferrable,
                        imageSize,
                        imageSize)
                        .into(avatarImg as Target)

                "EXPAND TO ALL DOCTORS"
            }

            ProviderAvailabilityState.Current -> {
                val imageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()

                loadResizedImage(
                        providerBio?.picUrl,
                        imageSize,
                        imageSize
                )
                        .into(avatarImg as Target)

                "SHOW ONLY DR"
            }

            else -> ""
        }

        val props = MixpanelHelper.getProperties("ACTION", action)

        props.putString("PROVIDER", CallType.toAnalyticsString(callType))

        trackEvent("CHOOSE FOLLOW-UP ACTION", props)

        providerAvailabilityState = newState

        val currentIndex = (mainAvailabilityView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        adapter.reset()

        updateDateControls(adapter.getDateAt(currentIndex))
    }

    private fun getProviderId(): Int {
        // -1 only when the intent has no extras; a missing key reads as 0.
        return intent.extras?.getInt("provider_id_key") ?: -1
    }

    private val providerAssignable: Boolean
        get() = intent.extras?.getBoolean(EXTRA_PROVIDER_ASSIGNABLE) ?: false

    override fun getAvailabilityState() = providerAvailabilityState


    /**
     * The upper bound for the next control is the first-shown day plus 35 days for MD
     * (3,024,000,000 ms) or 60 days for other call types (5,184,000,000 ms).
     */
    override fun getMaxDate(): Long {

        val length = if (callType == CallType.MD) 35L else 60L

        return selectedDate + length /*days*/ * 24 /*hours*/ * 60 /*minutes*/ * 60 /*seconds*/ * 1000 /*mills*/
    }

    /**
     * Today's start of day, which is both the default day to open on and the lower bound for the
     * previous control.
     */
    override fun getMinDate(): Long = DateTimeUtils.getInstance().getStartOfToday()

    /**
     * 0 when absent. Values of 0 or less mean there is no provider follow-up request, which hides
     * the cancel link and changes the header.
     */
    private fun getFollowUpRequestId() = intent.extras?.getInt(EXTRA_FOLLOW_UP_REQUEST_ID) ?: 0

    private fun getCallId() = intent.extras?.getInt("call_id_key") ?: -1

    override fun getProviderName(): String = providerBio?.salutationAndName ?: getString(R.string.your_provider)

    /**
     * Open so subclasses can supply another name for the header.
     */
    open fun patientName(): String? = memberName

    override fun getFollowUpCallType() = callType

    /**
     * Builds the sheet items in a fixed order, unlike the shuffled list in BaseFollowUpActivity.
     * Schedule later comes first, two or three rejection reasons follow depending on call type,
     * and back comes last. Schedule later carries neither flag, so handleActionItem simply closes
     * the screen for it.
     */
    private fun buildCancelReasons(callType: CallType): MutableList<ActionItem> {
        val reasons = mutableListOf<ActionItem>()

        reasons.add(ActionItem(
                getString(R.string.cancel_appointment_reason_schedule_later), false, false, "SCHEDULE LATER"))
        reasons.add(ActionItem(
                getString(R.string.cancel_appointment_reason_have_another_visit), true, false, "SCHEDULE LATER"))

        if (callType == CallType.MD) {
            reasons.add(
                    ActionItem(
                            getString(R.string.cancel_appointment_reason_follow_up_elsewhere), true, false,
                            "FOLLOW-UP ELSEWHERE")
            )
            reasons.add(
                    ActionItem(
                            getString(R.string.cancel_appointment_reason_dont_want_follow_up), true, false,
                            "DECLINE"))
        } else {
            reasons.add(ActionItem(
                    getString(R.string.cancel_appointment_reason_different_therapist), true, false, "FOLLOW-UP ELSEWHERE"))
            reasons.add(ActionItem(
                    getString(R.string.cancel_appointment_reason_dont_want_another_session), true, false, "DECLINE"))
        }

        //go back to follow up list
        reasons.add(ActionItem(
                getString(
                R.string.go_back_txt), false, true, "BACK"))

        return reasons
    }

    /**
     * Sends the event through the injected mixpanel instance; param may be null for events without
     * properties.
     */
    fun trackEvent(eventName: String, param: JSONObject?) {
        MixpanelHelper.trackEvent(mixpanel, eventName, param)
    }

    override fun isProviderAssignable() = providerAssignable

    /**
     * Returns the segment length in minutes: the requested length, or when none was requested
     * the length of the loaded pricing segment (15 when there is none).
     */
    private fun getSegmentLength(): Int {

        // A request length of 0 (which also covers a missing key) means no length was requested.
        // The loaded segments are then used: the first one for MD, the preferred one for others,
        // or 15 when none are loaded. With no extras at all the result is -1.
        val length = if (intent.extras != null && intent.extras?.getInt(EXTRA_REQUEST_LENGTH) == 0) {
            if (callType == CallType.MD) {
                callSegments?.get(0)?.segmentLengthInMinutes ?: 15
            } else {
                callSegments?.preferredSegment()?.segmentLengthInMinutes ?: 15
            }
        } else (intent.extras?.getInt(EXTRA_REQUEST_LENGTH) ?: -1)

        return length
    }

    /**
     * Builds the hold request for the slot (epoch seconds) from the same location, member and
     * provider-filter values that fetchAvailability uses.
     */
    fun holdAppointment(selectedAppointment: Int): Single<HoldAppointmentResponse> {
        return when (callType) {
            CallType.MD -> {
                service.createAppointmentHold(
                        HoldAppointmentRequest(
                                dataStoreHelper.getLatitude(),
                                dataStoreHelper.getLongitude(),
                                memberId != sessionManager.getAccountMemberId(),
                                selectedAppointment,
                                memberId.toLong(),
                                if (providerAvailabilityState == ProviderAvailabilityState.Current) getProviderId() else 0)
                )
            }
            else -> {
                // The psych hold uses the preferred segment length, or 0 before segments load. The
                // payment method is looked up according to whether the visit is for another
                // member. The custodial member id is 0 for the account holder.
                service.createPsychAppointmentHold(
                        PsychHoldAppointmentRequest(
                                dataStoreHelper.getLatitude(),
                                dataStoreHelper.getLongitude(),
                                selectedAppointment,
                                callSegments?.preferredSegment()?.segmentLengthInMinutes ?: 0,
                                memberId.toLong(),
                                getProviderId(),
                                dataStoreHelper.getPaymentMethodId(sessionManager.getAccountMemberId() != memberId),
                                if (sessionManager.getAccountMemberId() != memberId) memberId else 0))
            }
        }
    }

    /**
     * The outcome of onTimeSlotSelected's checks: continue to confirmation, or stop because an MD
     * appointment already exists.
     */
    enum class HoldResult {
        IS_SERVICEABLE, DUPLICATE_APPOINTMENT
    }

    /**
     * Saves what the confirmation step reads back from dataStoreHelper: the member, the chosen
     * pricing segment and the hold id.
     */
    private fun persistHoldResult(memberId: Int, callType: CallType, callSegments: List<PricingSegment>?, appointmentHoldId: Long) {
        dataStoreHelper.setSelectedMemberId(memberId)

        val segment = when (callType) {
            // For MD, the segment whose length equals the segment length in minutes times 60 is
            // chosen; for example, 15 minutes matches a length of 900. With no match no segment is
            // saved, and the previous stored one is left as it was.
            CallType.MD -> callSegments?.firstOrNull { it.length == getSegmentLength() * 60 }
            else -> callSegments?.preferredSegment()
        }

        segment?.let { dataStoreHelper.setPricingSegment(it) }

        dataStoreHelper.setAppointmentHoldId(appointmentHoldId)
    }

    companion object {

        /**
         * Request code for the confirmation screen; onActivityResult reacts only to RESULT_BOOKED
         * and RESULT_EXIT for it.
         */
        @JvmField
        val CONFIRM_REQUEST_CODE = 24
        @JvmField
        val RESULT_BOOKED = 25
        @JvmField
        val RESULT_EXIT = 34
        /**
         * When true, the cancel link reads "skip" instead of "cancel".
         */
        @JvmField
        val EXTRA_FOR_RESULT = "for_result_key"
        @JvmField
        val EXTRA_REQUEST_LENGTH = "request_length_key"
        @JvmField
        val EXTRA_FOLLOW_UP_DATE = "follow_up_date_key"
        @JvmField
        val EXTRA_FOLLOW_UP_REQUEST_ID = "follow_up_request_id"


        @JvmField
        val EXTRA_MEMBER_UUID = "member_uuid_key"
        @JvmField
        val EXTRA_PROVIDER_ASSIGNABLE = "provider_assignable_key"
        @JvmField
        val EXTRA_IS_CUSTODIAL = "is_custodial_key"

        /**
         * Builds the launch intent for a known provider. The requested date goes in as
         * milliseconds. The request length is, in order of preference, optionalSegmentLength, the
         * request's length, or 0, where 0 tells getSegmentLength to use pricing.
         */
        @JvmStatic
        fun makeIntent(
                context: Context,
                bio: ProviderBio?,
                providerId: Int,
                memberId: Int,
                callType: CallType,
                callId: Int,
                userUuid: String,
                isCustodialVisit: Boolean,
                request: FollowUpRequest? = null,
                optionalSegmentLength: Int? = null
        ): Intent {
            val intent = Intent(context, FollowUpSchedulerActivity::class.java)

            if (request != null) {
                intent.putExtra(EXTRA_FOLLOW_UP_DATE, request.requestedDate * 1000)

                intent.putExtra(EXTRA_FOLLOW_UP_REQUEST_ID, request.requestId)
            }

            if (bio != null) {
                intent.putExtra("provider_key", bio)
            }

            intent.putExtra("member_id_key", memberId)
            intent.putExtra("call_type_key", callType.value())
            intent.putExtra("call_id_key", callId)

            intent.putExtra(EXTRA_REQUEST_LENGTH,
                    optionalSegmentLength ?: request?.requested_length ?: 0)
            // For MD the provider stays assignable only when the request says the doctor is
            // available or takes visits by appointment. Non-MD visits are always assignable.
            val canTakeAppointment = request?.doctorAvailableByAppointment == true
                    || request?.doctorTakesByAppointment == true

            val providerAssignable = if (callType == CallType.MD) canTakeAppointment else true

            // A non-MD visit without a positive provider id falls back to the bio's provider type
            // id, or to 0.
            if (callType == CallType.MD || providerId > 0) {
                intent.putExtra("provider_id_key", providerId)
            } else {
                intent.putExtra("provider_id_key", bio?.provider_type_id ?: 0)
            }

            intent.putExtra(EXTRA_PROVIDER_ASSIGNABLE, providerAssignable)
            intent.putExtra(EXTRA_MEMBER_UUID, userUuid)
            intent.putExtra(EXTRA_IS_CUSTODIAL, isCustodialVisit)
            return intent
        }

        /**
         * Builds the launch intent from a provider's follow-up request. The call type defaults to
         * value 1 when the request has none.
         */
        @JvmStatic fun createRequestIntent(
                context: Context?,
                request: FollowUpRequest,
                memberId: Int,
                userUuid: String,
                isCustodialVisit: Boolean
        ): Intent {
            val follow_up_intent = Intent(context, FollowUpSchedulerActivity::class.java)

            //only pass the requested date along when it is not in the past
            if (request.requestedDate * 1000 >= System.currentTimeMillis()) {
                follow_up_intent.putExtra(EXTRA_FOLLOW_UP_DATE, request.requestedDate * 1000)
            }

            follow_up_intent.putExtra("provider_key", request.providerBio)
            follow_up_intent.putExtra("member_id_key", memberId)
            follow_up_intent.putExtra("call_type_key", request.providerType)

            val callType = CallType.fromValueV2(request.providerType ?: 1)

            if (callType != CallType.MD) {
                // Non-MD visits prefer the bio's provider type id, then the doctor id, then 0; MD
                // always uses the doctor id.
                follow_up_intent.putExtra("provider_id_key", request.providerBio?.provider_type_id ?: request.doctorId ?: 0)
            } else {
                follow_up_intent.putExtra("provider_id_key", request.doctorId)
            }

            follow_up_intent.putExtra(EXTRA_REQUEST_LENGTH, request.requested_length)
            follow_up_intent.putExtra("call_id_key", request.callId)
            val canTakeAppointment = request.doctorAvailableByAppointment == true
                    || request.doctorTakesByAppointment == true
            follow_up_intent.putExtra(EXTRA_PROVIDER_ASSIGNABLE,
                    if (CallType.fromValueV2(request.providerType ?: 1) == CallType.MD) canTakeAppointment else true)
            follow_up_intent.putExtra(EXTRA_FOLLOW_UP_REQUEST_ID, request.requestId)
            follow_up_intent.putExtra(EXTRA_MEMBER_UUID, userUuid)
            follow_up_intent.putExtra(EXTRA_IS_CUSTODIAL, isCustodialVisit)
            return follow_up_intent
        }
    }

    /**
     * Pairs a serviceability response with pricing segments in a single Pair.
     */
    object ServiceabilityPricingPairer: BiFunction<GetServiceabilityResponse, List<PricingSegment>, Pair<GetServiceabilityResponse, List<PricingSegment>>> {
        override fun apply(serviceabilityResponse: GetServiceabilityResponse, pricings: List<PricingSegment>)
                : Pair<GetServiceabilityResponse, List<PricingSegment>> = Pair(serviceabilityResponse, pricings)
    }

    /**
     * Pairs pricing segments with a location in a single Pair.
     */
    object LocationPricingPairer: BiFunction<List<PricingSegment>, Location, Pair<List<PricingSegment>, Location>> {
        override fun apply(segmentArray: List<PricingSegment>, response: Location)
                : Pair<List<PricingSegment>, Location> = Pair(segmentArray, response)
    }

    /**
     * Groups times by their day key, keeping each day's times in input order. Days appear in the
     * order their first time is seen.
     */
    object AppointmentsByDayGrouper: io.reactivex.functions.Function<List<Long>, LinkedHashMap<Long, MutableList<Long>>> {
        override fun apply(appointmentList: List<Long>): LinkedHashMap<Long, MutableList<Long>> {
            val appointments = LinkedHashMap<Long, MutableList<Long>>()
            val dateTimeUtils = DateTimeUtils.getInstance()

            appointmentList.forEach {
                val key = dateTimeUtils.getDayKey(it)

                if (appointments.containsKey(key)) {
                    appointments[key]?.add(it)
                }

                else appointments[key] = mutableListOf(it)
            }

            return appointments
        }
    }

    /**
     * Turns any hold error into IS_SERVICEABLE so the flow continues.
     */
    object HoldErrorToServiceable: io.reactivex.functions.Function<Throwable, HoldResult> {
        override fun apply(response: Throwable): HoldResult = HoldResult.IS_SERVICEABLE
    }


    /**
     * Turns any successful hold response into IS_SERVICEABLE.
     */
    object HoldResponseToServiceable: io.reactivex.functions.Function<HoldAppointmentResponse, HoldResult> {
        override fun apply(response: HoldAppointmentResponse): HoldResult = HoldResult.IS_SERVICEABLE
    }



    /**
     * Collects every available time from all slot objects, converting seconds to milliseconds. The
     * HashSet drops duplicates, and the result is sorted ascending; for example, [30, 10, 30]
     * becomes [10000, 30000].
     */
    class AvailableSlotTimesMapper(): Function1<ProviderAvailabilityResponse, List<Long>> {
        override fun invoke(response: ProviderAvailabilityResponse): List<Long> {
            //gather valid times, convert to milliseconds
            val availableTimes = HashSet<Long>()

            response.slotObjects?.forEach { slotObj ->
                slotObj?.availableAppointments?.forEach { timeInSeconds ->
                    availableTimes.add(timeInSeconds!!.toLong() * 1000L)
                }
            }

            //a set has no order, so sort the times ascending
            return availableTimes.sortedWith(AscendingLongComparator<Long>()).toList()
        }

        /**
         * Compares any Number values by their long value in ascending order.
         */
        class AscendingLongComparator<T> : Comparator<T> {
            override fun compare(a: T, b: T) = compareValues((a as Number).toLong(), (b as Number).toLong())
        }
    }
}
