/*
 * Tests the vitals details view model against a local GraphQL server, without any activity. For a
 * signed-in member it checks the latest weight card, the current week's seven-bucket chart, and
 * every reading through paging. It then checks that the previous-week action moves the chart back
 * seven days. The repository and the pager factory share one Apollo client on that server, so both
 * see the same seeded readings. A signed-out session must put the state into error until the error
 * is dismissed.
 */
package com.ralbevio.feature.postvisit.vitals

import analytics.Ampli
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.feature.postvisit.vitals.presentation.details.VitalsDetailsListViewModel
import com.ralbevio.feature.postvisit.vitals.presentation.details.VitalsWeeklyOverviewUtil
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.VitalsBackend.Reading
import core.CoreFoundationSessionManager
import core.MemberSignedIn
import core.SessionState
import core.SignedOut
import dispatchers.DispatcherProviderImpl
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.VitalType
import model.VitalsDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pager.DetailsPagerFactory
import pager.VitalsDetailPagerFactory
import repository.VitalsDetailsListRepository
import vitals.VitalsDetailsAction
import vitals.VitalsDetailsState

/** The vitals details list as the app builds it: the member's readings page by page, the latest one's card, and the week's chart, stepping back a week. */
@RunWith(RobolectricTestRunner::class)
class VitalsDetailsListTest {
    /**
     * A fresh server for each test instance, closed in stop() so no port or thread outlives the
     * test.
     */
    private val server = GraphqlServer()
    private val repository = VitalsDetailsListRepository(ApolloClient.Builder().serverUrl(server.url()).build())
    /**
     * Builds each pager on the same repository as the view model, so the paged list and the card
     * and chart read the same data.
     */
    private val pagers = object : VitalsDetailPagerFactory {
        override fun create(accountId: String, vitalType: VitalType) = DetailsPagerFactory(repository, DispatcherProviderImpl(), accountId, vitalType)
    }

    @After
    fun stop() = server.close()

    /**
     * The saved-state key selects the WEIGHT vital, and the session manager's flow is fixed at the
     * given state for the view model's whole life.
     */
    private fun viewModel(session: SessionState) = VitalsDetailsListViewModel(
        VitalsDetailsState(), pagers, SavedStateHandle(mapOf("vitals_type" to "WEIGHT")), repository, Ampli(),
        object : CoreFoundationSessionManager {
            override val sessionStateFlow = MutableStateFlow(session)
            override fun setSessionTimedOut(timedOut: Boolean) {}
            override fun init() {}
        })

    /**
     * Polls for up to 20 s. Each round advances the main looper by 20 ms and then sleeps 10 ms so
     * background requests can finish; on timeout, check throws IllegalStateException.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun readingsCardAndWeeklyChartLoadAndThePreviousWeekFollows() {
        // The week start comes from the same utility the view model uses, so the expected dates
        // follow whatever week the test runs in.
        val weekStart = Instant.parse(VitalsWeeklyOverviewUtil.getCurrentWeekRange().first)
        // One day after the week start, which lands in chart bucket index 1.
        val thisWeek = weekStart.plus(Duration.ofDays(1)).toString()
        // weekStart − 6 days is one day after the previous week's start (weekStart − 7), so after
        // stepping back it also lands in bucket 1.
        val lastWeek = weekStart.minus(Duration.ofDays(6)).toString()
        // 25 readings, 31 to 55 days before the week start, with values 151 to 175; w1 is the
        // newest of them.
        val older = (1..25).map { Reading("w$it", "${150 + it}", 150.0 + it, "lb", weekStart.minus(Duration.ofDays(30L + it)).toString()) }
        // The blood pressure reading is seeded for the same account so that the test shows the
        // weight list and chart leave out other vitals.
        server.vitals.readings["acct-1"] = mapOf(
            "WEIGHT" to older + Reading("now", "180", 180.0, "lb", thisWeek) + Reading("prev", "170", 170.0, "lb", lastWeek),
            "BLOOD_PRESSURE" to listOf(Reading("bp", "120/80", 120.0, "mmHg", thisWeek)))
        val vm = viewModel(MemberSignedIn("acct-1"))
        waitUntil { vm.stateValue.vitalsChartData != null }

        val state = vm.stateValue
        assertEquals(VitalsDetail("now", "180", "lb", thisWeek), state.infoCardData!!.latest)
        assertEquals(weekStart.toString(), state.selectedDate)
        val buckets = state.vitalsChartData!!.buckets
        assertEquals(7, buckets.size)
        // Only "now" falls inside this week, at index 1; empty days are null rather than zero.
        assertEquals(listOf(null, 180.0, null, null, null, null, null), buckets.map { it.value })

        // every reading of the vital, newest first, through the pages
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<VitalsDetail>() {
            override fun areItemsTheSame(oldItem: VitalsDetail, newItem: VitalsDetail) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VitalsDetail, newItem: VitalsDetail) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val scope = MainScope()
        // Feeds each PagingData the view model exposes into the differ, which loads pages as items
        // are accessed.
        scope.launch { state.pager!!.collect { differ.submitData(it) } }
        waitUntil { differ.itemCount >= 20 }
        // Reading the last loaded item signals the pager to fetch the next page.
        differ.getItem(differ.itemCount - 1)
        // 27 = 25 older readings + "now" + "prev", so every page has been loaded.
        waitUntil { differ.itemCount == 27 }
        assertEquals(listOf("now", "prev", "w1", "w2"), differ.snapshot().items.take(4).map { it.id })
        // Stops the collection so it does not outlive the test.
        scope.cancel()

        vm.process(VitalsDetailsAction.PreviousWeekAction)
        waitUntil { vm.stateValue.selectedDate != state.selectedDate }
        assertEquals(weekStart.minus(Duration.ofDays(7)).toString(), vm.stateValue.selectedDate)
        // "prev" is weekStart − 6 days, index 1 of the week starting weekStart − 7, with value
        // 170.
        assertEquals(170.0, vm.stateValue.vitalsChartData!!.buckets[1].value)
    }

    @Test
    fun withoutASignedInMemberTheScreenShowsAnErrorUntilDismissed() {
        val vm = viewModel(SignedOut)
        // The error state is set when the view model is built, with no waiting, because the
        // session flow starts as SignedOut.
        assertTrue(vm.stateValue.isError)
        vm.process(VitalsDetailsAction.DismissErrorAction)
        assertTrue(!vm.stateValue.isError)
    }
}
