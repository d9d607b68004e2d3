/*
 * Hosts a month calendar where a patient picks a day for a new session, leaving the session logic
 * to subclasses through abstract hooks. Each day cell reads the view model's slot infos and hold
 * responses, keyed by date, to pick its icon, accessibility text and tap handler. The
 * onActivityCreated order matters: injection comes first, then headers, calendar setup, observers
 * and finally loadData. Sessions are refreshed in both onResume and onViewReady, so a subclass's
 * refreshSessions may run more than once per display.
 */
package com.solrador.android.patient.flow.visitation

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.DateParser
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.followup.slot.SlotInfo.SlotType
import com.solrador.android.patient.flow.visitation.followup.viewmodel.AppointmentViewModel
import com.solrador.android.patient.misc.DateHelper
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DayContainer
import com.solrador.android.patient.widget.view.MonthContainer
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.kizitonwose.calendarview.utils.yearMonth
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_appointment_new_session.*
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

abstract class BaseChooseNewSessionFragment : BaseFragment2() {
    @Inject lateinit var callRepository: CallRepository

    @Inject lateinit var accountRepository: AccountRepository

    @Inject lateinit var memberService: MemberService

    @Inject lateinit var memberRestService: MemberRestService

    @Inject lateinit var appointmentService: AppointmentService

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    @Inject lateinit var sessionManager: SessionManager

    @Inject lateinit var memberRepository: MemberRepository

    @Inject lateinit var appointmentRepository: AppointmentRepository

    /**
     * Resolved on first use because requireContext only works once the fragment is attached.
     */
    private val windowManager by lazy {
        requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    private val activityHelper by lazy { DialogHelper }

    protected val args by navArgs<VisitDetailArgs>()
    /**
     * Lazy because the factory passes the injected fields, which stay uninitialized until inject
     * runs in onActivityCreated; touching this earlier would throw an uninitialized lateinit
     * error.
     */
    protected val viewModel: AppointmentViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            AppointmentViewModel(
                activityInjector,
                callRepository,
                appointmentService,
                memberService,
                memberRestService,
                dataStoreHelper,
                sessionManager,
                memberRepository,
                appointmentRepository,
                activityHelper
            )
        }).get(AppointmentViewModel::class.java)
    }

    /**
     * Both now and currentMonth are captured once, when the fragment instance is created, and are
     * not updated while it lives.
     */
    protected val now = LocalDate.now()
    private val currentMonth = YearMonth.now()

    /**
     * Reused buffer that setupCalendar fills with the default display's metrics.
     */
    private val displayMetrics = DisplayMetrics()
    protected val daysOfWeek: Array<DayOfWeek> = DateParser.daysOfWeek()

    private val dayBinder = object : DayBinder<DayContainer> {
        // A tap goes to onHeldDaySelected when holdResponses has an entry for that date, and to
        // onDaySelected otherwise; the elvis branch runs only when the map lookup gives null.
        override fun create(view: View) = DayContainer(view) { _, calendarDay ->
            viewModel.holdResponses()[calendarDay.date]
                ?.let { holdResponse -> onHeldDaySelected(holdResponse, calendarDay) }
                ?: onDaySelected(calendarDay)
        }

        override fun bind(container: DayContainer, day: CalendarDay) {
            container.day = day

            // Days padding the grid from the adjacent months keep their cell but hide the
            // background and number.
            if (day.owner == DayOwner.THIS_MONTH) {
                container.backgroundLayout.visibility = View.VISIBLE
                container.dayTextView.text = day.date.dayOfMonth.toString()
            } else {
                container.backgroundLayout.visibility = View.GONE
                container.dayTextView.text = null
            }

            // Today is set apart with the bright blue background; every other day, including
            // hidden out-of-month cells, gets white.
            container.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (day.date == now) R.color.dod_bright_blue else R.color.white
                )
            )

            // Days before today are drawn at half opacity; today and later days are fully opaque.
            container.foregroundView.alpha = if (day.date >= now) 1f else 0.5f

            // With no slot info for the date, the icon resource is 0.
            val icon = viewModel.slotInfos()[day.date]?.slotType?.iconRes ?: 0
            container.slotIcon.setImageResource(icon)

            // A date without slot info is treated as Disabled, which yields the disabled
            // accessibility description.
            val slotType = viewModel.slotInfos()[day.date]?.slotType ?: SlotType.Disabled
            setDayDescription(day.date, slotType, container.view)
        }

        private fun setDayDescription(date: LocalDate, slotType: SlotType, calendarDayView: View) {
            val context = calendarDayView.context
            val dateDescription = DateHelper.formatAccessibleDate(date)

            // Held dates share the selected wording, and Unavailable shares the disabled wording,
            // so screen readers hear only three states for five slot types.
            val contentDescription = when (slotType) {
                SlotType.Unselected -> context.getString(R.string.content_description_calendar_date_unselected,
                    dateDescription)
                SlotType.Selected -> context.getString(R.string.content_description_calendar_date_selected,
                    dateDescription)
                SlotType.Held -> context.getString(R.string.content_description_calendar_date_selected,
                    dateDescription)
                SlotType.Unavailable -> context.getString(R.string.content_description_calendar_date_disabled,
                    dateDescription)
                SlotType.Disabled -> context.getString(R.string.content_description_calendar_date_disabled,
                    dateDescription)
            }

            calendarDayView.contentDescription = contentDescription
        }

    }

    private val monthHeaderBinder = object : MonthHeaderFooterBinder<MonthContainer> {
        override fun create(view: View) = MonthContainer(view)

        override fun bind(container: MonthContainer, month: CalendarMonth) {
            // The tag marks the legend as filled, so a recycled header container skips rebuilding
            // its weekday labels.
            if (container.legendLayout.tag == null) {
                container.legendLayout.tag = month.yearMonth
                // Each legend child must be a CustomFontTextView, or the cast throws. Children are
                // matched to daysOfWeek by index, so the legend order follows the calendar's first
                // day of week. Each label shows the uppercased first letter of the short English
                // name, while its content description uses the full English name.
                container.legendLayout.children.map { it as CustomFontTextView }
                    .forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index]
                            .getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                            .substring(0, 1)
                            .uppercase(Locale.ENGLISH)

                        tv.contentDescription = daysOfWeek[index]
                            .getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    }
                month.yearMonth
            }
        }
    }

    abstract fun refreshSessions()

    // on resume the sessions are checked again; the view-cache hooks
    private fun refreshOnResume() = refreshSessions()

    /**
     * Default lookup goes straight through the fragment's root view and returns null before the
     * view exists or after it is destroyed.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    abstract fun updateHeadersAndCounters(provider: ProviderBio? = null)
    abstract fun showSessionList()
    abstract fun onNextMonthLimitReached()
    abstract fun onPreviousMonthLimitReached()
    abstract fun onDaySelected(day: CalendarDay)
    abstract fun onHeldDaySelected(appointment: HoldAppointmentResponse, day: CalendarDay)

    /**
     * Runs before any provider bio arrives, so updateHeadersAndCounters first gets the default
     * null provider.
     */
    private fun initHeadersAndCounters() {
        updateHeadersAndCounters()
    }

    /**
     * The scrollable range spans from one month before the current month to two months after it,
     * four months in total. The first entry of daysOfWeek sets the first column.
     */
    private fun setupCalendar() {
        calendarView.apply {
            setup(
                currentMonth.minusMonths(MAX_PREVIOUS_MONTH_COUNT),
                currentMonth.plusMonths(MAX_FUTURE_MONTH_COUNT),
                daysOfWeek.first()
            )
            scrollToMonth(currentMonth)
        }

        // Each day cell gets an equal seventh of the screen width minus the side padding, using
        // integer division; for example, a width of 1080 with padding 80 gives (1080 - 80) / 7 =
        // 142 pixels.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        calendarView.dayWidth = (displayMetrics.widthPixels - (context?.resources?.getDimensionPixelSize(R.dimen.calendar_view_left_right_padding)
            ?: 0)) / 7
        calendarView.dayHeight = context?.resources?.getDimensionPixelSize(R.dimen.calendar_day_cell_height)
            ?: 0
        calendarView.dayBinder = dayBinder
        calendarView.monthHeaderBinder = monthHeaderBinder

        // Each arrow steps from the first visible month and scrolls there. The limit hook is
        // called when the target month is on or inside the bound built from now and the
        // month-count constants.
        previousMonthArrow.setOnClickListener {
            calendarView.findFirstVisibleMonth()?.let {
                val prev = it.yearMonth.previous
                if (prev >= now.yearMonth.minusMonths(MAX_PREVIOUS_MONTH_COUNT)) {
                    onPreviousMonthLimitReached()
                }
                calendarView.smoothScrollToMonth(prev)
            }
        }
        nextMonthArrow.setOnClickListener {
            calendarView.findFirstVisibleMonth()?.let {
                val next = it.yearMonth.next
                if (next <= now.yearMonth.plusMonths(MAX_FUTURE_MONTH_COUNT)) {
                    onNextMonthLimitReached()
                }
                calendarView.smoothScrollToMonth(next)
            }
        }
        // The header title is the full month name in the default locale, followed by a space and
        // the year.
        calendarView.monthScrollListener = {
            val title = "${
                DateTimeFormatter.ofPattern("MMMM").format(it.yearMonth)
            } ${it.yearMonth.year}"
            calendarMonthTextView.text = title
        }

        // The session list opens only while at least one hold response exists; otherwise a tap
        // does nothing.
        openSessionList
            .setOnClickListener { if (viewModel.holdResponses().isNotEmpty()) showSessionList() }
    }

    /**
     * Open so subclasses hosted differently can close something other than the whole activity.
     */
    open fun finishHost() {
        requireActivity().finish()
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed,
     * even if the fragment itself remains.
     */
    open fun observeViewModel() {
        with(viewModel) {
            // The second argument of showLoading is always false here.
            isLoading.observe(viewLifecycleOwner) {
                showLoading(it, false)
            }

            // Dates pushed by the view model move the calendar, which also updates the title
            // through monthScrollListener.
            scrollDate.observe(viewLifecycleOwner) {
                calendarView.scrollToDate(it)
            }

            providerBio.observe(viewLifecycleOwner) {
                updateHeadersAndCounters(it)
            }
        }
    }

    // region [Lifecycle | Overrides ]

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireContext().applicationContext as DoDApplication).appComponent.inject(this)

        // The calendar and observers must be set up before loadData so the first results have a
        // view and an observer to reach.
        initHeadersAndCounters()
        setupCalendar()
        observeViewModel()
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_appointment_new_session, container, false)

    fun isTitleVisible(): Boolean = true

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onViewReady() {
        refreshSessions()
    }


    /**
     * Both values are counts of months measured from the current month.
     */
    companion object Defaults {
        internal const val MAX_FUTURE_MONTH_COUNT: Long = 2
        internal const val MAX_PREVIOUS_MONTH_COUNT: Long = 1
    }
}
