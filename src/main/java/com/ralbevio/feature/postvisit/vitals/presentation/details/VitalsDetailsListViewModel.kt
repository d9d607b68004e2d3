/*
 * Drives a vitals details screen and keeps its VitalsDetailsState. At construction it looks up the
 * account ID from the session and builds a pager factory for the vital type read from saved
 * navigation arguments. It then loads the pager, an info card and the current week's chart data.
 * User actions go through processImpl, which repeats those loads, clears the error flag, or moves
 * the chart one Sunday-to-Saturday week back or forward from the start date held in state. Fetch
 * failures are logged through LoggerFactory rather than shown, and screen and chart views are
 * reported to Amplitude.
 */
package com.ralbevio.feature.postvisit.vitals.presentation.details

import analytics.Ampli
import analytics.AmplitudeEvent
import analytics.AmplitudeVitalType
import analytics.ClickAnalyticsEvent
import analytics.GraphNoDataEvent
import analytics.GraphVitalType
import analytics.ViewVitalType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ralbevio.core.foundation.logging.Logger
import domain.VitalsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogEvent
import logging.LogAttributes
import logging.LoggerFactory
import logging.LogEvent as ParseFailureReport
import model.ChartPeriod
import model.VitalType
import pager.DetailsPagerFactory
import pager.VitalsDetailPagerFactory
import repository.VitalsDetailsListRepository
import core.CoreFoundationSessionManager
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import vitals.VitalsDetailsAction
import vitals.VitalsDetailsState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt builds this view model through the assisted Factory below, which passes in the initial
 * state; every other constructor argument is injected.
 */
@HiltViewModel(assistedFactory = VitalsDetailsListViewModel.Factory::class)
class VitalsDetailsListViewModel @AssistedInject constructor(
    @Assisted initialState: VitalsDetailsState,
    vitalsDetailPagerFactory: VitalsDetailPagerFactory,
    private val savedStateHandle: SavedStateHandle,
    vitalsDetailsListRepository: VitalsDetailsListRepository,
    private val ampli: Ampli,
    private val sessionManager: CoreFoundationSessionManager,
) : BaseViewModel<VitalsDetailsState, VitalsDetailsAction>(initialState = initialState) {

    /**
     * The details-list repository is kept under the VitalsRepository type, and both the info card
     * and chart fetches go through it.
     */
    private val repository: VitalsRepository = vitalsDetailsListRepository

    /**
     * Assigned only in the init branch where an account ID is found, so fetchPagerFactory checks
     * isInitialized before reading it.
     */
    private lateinit var detailsPagerFactory: DetailsPagerFactory

    /**
     * The account ID is read once here to create the pager factory; later actions read it again
     * from the session manager.
     */
    init {
        // send exceptions for pager factory initialization that are due to account ID issue

        when (val result = sessionManager.getAccountId()) {
            is Either.Right -> {
                val accountId = result.value.accountId
                detailsPagerFactory = vitalsDetailPagerFactory.create(
                    accountId = accountId,
                    vitalType = getVitalType()
                )
                // A single coroutine runs the three loads in sequence: the info card waits for the
                // pager, and the current-week chart waits for both. That first chart load is what
                // sets selectedDate for the week arrows.
                viewModelScope.launch {
                    fetchPagerFactory()
                    fetchInfoCard(accountId)
                    fetchChartData(accountId, VitalsWeeklyOverviewUtil.getCurrentWeekRange())
                }

            }

            is Either.Left -> {
                // Without an account ID nothing is fetched and the lateinit factory stays unset.
                // The only visible effect is the isError flag set below.
                val errorLogger = LoggerFactory.error
                val message = "Account ID is null, pager factory cannot be created"
                errorLogger.log(
                    LogEvent(
                        message,
                        Logger.ErrorException(message),
                        errorLogger.config.tag,
                        LogAttributes(),
                    )
                )
                setState { copy(isError = true) }
            }
        }
    }

    /**
     * Maps the screen's vital type to the graph analytics enum. Only blood pressure, weight and
     * blood glucose have a value; any other type, UNKNOWN included, gives null, and callers then
     * skip the no-data event.
     */
    fun getGraphVitalType(): GraphVitalType? = when (getVitalType()) {
        VitalType.BLOOD_PRESSURE -> GraphVitalType.BLOOD_PRESSURE
        VitalType.WEIGHT -> GraphVitalType.WEIGHT
        VitalType.BLOOD_GLUCOSE -> GraphVitalType.BLOOD_GLUCOSE
        else -> null
    }

    /**
     * Reads the "vitals_type" saved-state argument again on every call, with no caching. A missing
     * argument becomes an empty string before VitalType.fromValue parses it.
     */
    fun getVitalType(): VitalType {
        return VitalType.fromValue(savedStateHandle.get<String>("vitals_type")
            .orEmpty()) ?: run {
            // An unrecognised or missing type is logged as an error and the call falls back to
            // UNKNOWN instead of throwing. Since several methods call this during each fetch, one
            // bad argument produces several log entries.
            val errorLogger = LoggerFactory.error
            val message = "Unsupported vital type " + savedStateHandle.get<String>("vitals_type").orEmpty()
            errorLogger.log(
                LogEvent(
                    message,
                    Logger.ErrorException(message),
                    errorLogger.config.tag,
                    LogAttributes(),
                )
            )
            VitalType.UNKNOWN
        }
    }

    /**
     * Handles every screen action. The refresh and week-arrow branches start coroutines in
     * viewModelScope and return at once, so their state updates arrive later.
     */
    override fun processImpl(action: VitalsDetailsAction) {
        when (action) {
            is VitalsDetailsAction.RefreshAction -> {
                // The pager reload runs in its own coroutine before the account check, so it runs
                // even when the account ID is missing. It still returns early if the factory was
                // never created.
                viewModelScope.launch {
                    fetchPagerFactory()
                }
                when (val accountIdResult = sessionManager.getAccountId()) {
                    is Either.Left -> {
                        // A missing account on refresh is only logged. Unlike init, isError is not
                        // set, so the screen keeps whatever data it already had.
                        val errorLogger = LoggerFactory.error
                        val message = "Account ID is null, cannot refresh chart"
                        errorLogger.log(
                            LogEvent(
                                message,
                                Logger.ErrorException(message),
                                errorLogger.config.tag,
                                LogAttributes(),
                            )
                        )
                    }

                    is Either.Right -> {
                        val member = accountIdResult.value
                        // The info card and the current-week chart load one after the other in a
                        // coroutine separate from the pager reload. A refresh therefore resets the
                        // chart to the current week whichever week was being viewed.
                        viewModelScope.launch {
                            fetchInfoCard(member.accountId)
                            fetchChartData(member.accountId, VitalsWeeklyOverviewUtil.getCurrentWeekRange())
                        }
                    }
                }
            }

            is VitalsDetailsAction.DismissErrorAction -> {
                setState { copy(isError = false) }
            }

            // Moves the chart one week back. The !! throws if selectedDate is still null, which
            // holds until a chart load with at least one bucket has succeeded.
            VitalsDetailsAction.PreviousWeekAction -> {
                val startDate = stateValue.selectedDate!!
                val weekDates: Pair<String, String>? = try {
                    // The pattern must match the string stored in selectedDate, which is the first
                    // element of the week range used for the last successful chart load. Fixing
                    // the parser to UTC makes the trailing Z mean UTC.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputFormat.parse(startDate)
                    if (date != null) {
                        // Calendar.getInstance uses the device's default time zone, so the weekday
                        // and the day boundaries set below are worked out in that zone and only
                        // the output strings are in UTC.
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        calendar.firstDayOfWeek = Calendar.SUNDAY
                        // Go back to the Sunday of the current week, then one week earlier
                        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7))
                        // Example with the device zone set to UTC: a start of Wednesday the 17th
                        // has DAY_OF_WEEK 4, so (4 + 6) % 7 = 3 moves back to Sunday the 14th.
                        // Minus 7 gives Sunday the 7th at 00:00:00.000, and adding 6 days gives
                        // Saturday the 13th at 23:59:59.999.
                        calendar.add(Calendar.DAY_OF_MONTH, -7)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        val weekStart = calendar.time
                        calendar.add(Calendar.DAY_OF_MONTH, 6)
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        calendar.set(Calendar.MILLISECOND, 999)
                        val weekEnd = calendar.time
                        Pair(outputFormat.format(weekStart), outputFormat.format(weekEnd))
                    } else {
                        null
                    }
                } catch (e: ParseException) {
                    val warningLogger = LoggerFactory.warning
                    warningLogger.log(
                        ParseFailureReport(
                            "Error parsing timestamp for getPreviousWeekRange: $startDate",
                            e,
                            warningLogger.config.tag,
                            LogAttributes(),
                        )
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    val warningLogger = LoggerFactory.warning
                    warningLogger.log(
                        ParseFailureReport(
                            "Invalid timestamp format for getPreviousWeekRange: $startDate",
                            e,
                            warningLogger.config.tag,
                            LogAttributes(),
                        )
                    )
                    null
                }
                // The account ID is looked up again here, so the week request depends on the
                // session at click time and not at construction.
                if (weekDates != null) {
                    when (val accountId = sessionManager.getAccountId()) {
                        is Either.Right -> {
                            viewModelScope.launch {
                                fetchChartData(
                                    accountId.value.accountId,
                                    weekDates
                                )
                            }
                        }

                        is Either.Left -> {
                            val errorLogger = LoggerFactory.error
                            val message = "Account ID is null, cannot load previous page"
                            errorLogger.log(
                                LogEvent(
                                    message,
                                    Logger.ErrorException(message),
                                    errorLogger.config.tag,
                                    LogAttributes(),
                                )
                            )
                        }
                    }
                }
                // The arrow click is tracked after the branch above, whether or not a chart
                // request was started.
                val arrowEvent = ClickAnalyticsEvent()
                arrowEvent.eventType = "Click Vitals Graph Arrow"
                ampli.track(arrowEvent)
            }

            // Same steps as PreviousWeekAction except that it adds 7 days after moving to Sunday.
            // Example with the device zone set to UTC: a start of Sunday the 14th has DAY_OF_WEEK
            // 1, so (1 + 6) % 7 = 0 and the date stays put. Plus 7 gives Sunday the 21st, and the
            // range ends on Saturday the 27th at 23:59:59.999. The same !! precondition on
            // selectedDate applies.
            VitalsDetailsAction.NextWeekAction -> {
                val startDate = stateValue.selectedDate!!
                val weekDates: Pair<String, String>? = try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputFormat.parse(startDate)
                    if (date != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        calendar.firstDayOfWeek = Calendar.SUNDAY
                        // Go back to the Sunday of the current week, then one week later
                        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7))
                        calendar.add(Calendar.DAY_OF_MONTH, 7)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        val weekStart = calendar.time
                        calendar.add(Calendar.DAY_OF_MONTH, 6)
                        calendar.set(Calendar.HOUR_OF_DAY, 23)
                        calendar.set(Calendar.MINUTE, 59)
                        calendar.set(Calendar.SECOND, 59)
                        calendar.set(Calendar.MILLISECOND, 999)
                        val weekEnd = calendar.time
                        Pair(outputFormat.format(weekStart), outputFormat.format(weekEnd))
                    } else {
                        null
                    }
                } catch (e: ParseException) {
                    val warningLogger = LoggerFactory.warning
                    warningLogger.log(
                        ParseFailureReport(
                            "Error parsing timestamp for getNextWeekRange: $startDate",
                            e,
                            warningLogger.config.tag,
                            LogAttributes(),
                        )
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    val warningLogger = LoggerFactory.warning
                    warningLogger.log(
                        ParseFailureReport(
                            "Invalid timestamp format for getNextWeekRange: $startDate",
                            e,
                            warningLogger.config.tag,
                            LogAttributes(),
                        )
                    )
                    null
                }
                if (weekDates != null) {
                    when (val accountId = sessionManager.getAccountId()) {
                        is Either.Right -> {
                            viewModelScope.launch {
                                fetchChartData(
                                    accountId.value.accountId,
                                    weekDates
                                )
                            }
                        }

                        is Either.Left -> {
                            val errorLogger = LoggerFactory.error
                            val message = "Account ID is null, cannot load next page"
                            errorLogger.log(
                                LogEvent(
                                    message,
                                    Logger.ErrorException(message),
                                    errorLogger.config.tag,
                                    LogAttributes(),
                                )
                            )
                        }
                    }
                }
                val arrowEvent = ClickAnalyticsEvent()
                arrowEvent.eventType = "Click Vitals Graph Arrow"
                ampli.track(arrowEvent)
            }

        }
    }

    /**
     * On success the returned card replaces infoCardData. On failure the error value is written
     * into the log message and the earlier card stays in state.
     */
    private suspend fun fetchInfoCard(accountId: String) {
        val vitalType = getVitalType()
        when (val result = repository.getInfoCardData(accountId, vitalType)) {
            is Either.Right -> {
                val detailCardData = result.value
                setState {
                    copy(infoCardData = detailCardData)
                }
            }

            is Either.Left -> {
                val errorLogger = LoggerFactory.error
                val message = "Error fetching info card data: ${result.value}"
                errorLogger.log(
                    LogEvent(
                        message,
                        Logger.ErrorException(message),
                        errorLogger.config.tag,
                        LogAttributes(),
                    )
                )
            }
        }
    }

    private suspend fun fetchPagerFactory() {
        // This guard covers init having found no account ID, in which case neither the pager nor
        // its view event is produced.
        if (!::detailsPagerFactory.isInitialized) return
        val pagerFactory = detailsPagerFactory

        // Invoking the factory runs on the factory's own IO dispatcher, so pager creation stays
        // off the main thread.
        val detailsPager = withContext(pagerFactory.dispatcherProvider.io) { pagerFactory() }
        if (detailsPager == null) {
            val errorLogger = LoggerFactory.error
            val message = "Vitals Details pager factory is null"
            errorLogger.log(
                LogEvent(
                    message,
                    Logger.ErrorException(message),
                    errorLogger.config.tag,
                    LogAttributes(),
                )
            )
        }
        // A null pager is logged, yet it is still written to state, which replaces any pager held
        // before.
        val updatedPager = detailsPager

        setState {
            copy(pager = updatedPager)
        }

        // The "View Vitals List" event is sent only for the three mapped vital types, and it is
        // sent after each pager load, including null results and refreshes.
        val viewVitalType = when (getVitalType()) {
            VitalType.BLOOD_GLUCOSE -> ViewVitalType.BLOOD_GLUCOSE
            VitalType.BLOOD_PRESSURE -> ViewVitalType.BLOOD_PRESSURE
            VitalType.WEIGHT -> ViewVitalType.WEIGHT
            else -> null
        }
        viewVitalType?.let {
            val listEvent = AmplitudeEvent()
            listEvent.eventType = "View Vitals List"
            listEvent.eventProperties = mutableMapOf("Vital Type" to it.value)
            ampli.track(listEvent)
        }
    }

    /**
     * Requests per-day buckets for the given range, whose first and second elements are the start
     * and end timestamps in that order.
     */
    private suspend fun fetchChartData(
        accountId: String,
        weekRangePair: Pair<String, String>,
    ) {
        val period: ChartPeriod = ChartPeriod.DAY
        when (val result = repository.getChartData(
            accountId,
            period,
            weekRangePair.first, weekRangePair.second,
            getVitalType(),
        )) {
            is Either.Right -> {
                val vitalsChartData = result.value
                // An empty bucket list is logged and the state is not changed. selectedDate keeps
                // the previous week, so the next arrow press moves relative to the last week that
                // returned data.
                if (vitalsChartData.buckets.isEmpty()) {
                    val errorLogger = LoggerFactory.error
                    val message = "Chart bucket list is empty"
                    errorLogger.log(
                        LogEvent(
                            message,
                            Logger.ErrorException(message),
                            errorLogger.config.tag,
                            LogAttributes(),
                        )
                    )
                } else {
                    // selectedDate takes the range start, which is the input the week-arrow
                    // branches parse next.
                    setState {
                        copy(vitalsChartData = vitalsChartData, selectedDate = weekRangePair.first)
                    }
                    // Only the first bucket is checked, so a week whose first day has no value
                    // counts as "no data" even if later days do. getGraphVitalType is checked for
                    // null first, which keeps the !! below from failing.
                    if (vitalsChartData.buckets[0].value == null && getGraphVitalType() != null) {
                        val graphVitalType = getGraphVitalType()!!
                        val noDataEvent = GraphNoDataEvent()
                        noDataEvent.eventType = "Vitals Graph No Data View"
                        noDataEvent.eventProperties = mutableMapOf("Vital Type" to graphVitalType.value)
                        ampli.track(noDataEvent)
                    }
                    // "View Vitals Graph" is tracked after every chart load with buckets,
                    // including arrow navigation and refresh, but only for the three mapped types.
                    val amplitudeVitalType = when (getVitalType()) {
                        VitalType.BLOOD_PRESSURE -> AmplitudeVitalType.BLOOD_PRESSURE
                        VitalType.WEIGHT -> AmplitudeVitalType.WEIGHT
                        VitalType.BLOOD_GLUCOSE -> AmplitudeVitalType.BLOOD_GLUCOSE
                        else -> null
                    }
                    amplitudeVitalType?.let {
                        val graphEvent = AmplitudeEvent()
                        graphEvent.eventType = "View Vitals Graph"
                        graphEvent.eventProperties = mutableMapOf("Vital Type" to it.value)
                        ampli.track(graphEvent)
                    }
                }
            }

            is Either.Left -> {
                // A repository failure is only logged; the chart and selectedDate keep their
                // previous values.
                val errorLogger = LoggerFactory.error
                val message = "Error fetching chart data: ${result.value}"
                errorLogger.log(
                    LogEvent(
                        message,
                        Logger.ErrorException(message),
                        errorLogger.config.tag,
                        LogAttributes(),
                    )
                )
            }
        }
    }

    /**
     * Assisted factory that Hilt uses to build this view model with a caller-supplied initial
     * state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<VitalsDetailsState, VitalsDetailsListViewModel>
}
