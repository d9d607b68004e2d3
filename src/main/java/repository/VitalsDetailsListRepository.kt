/*
 * Reads a member's vital observations and chart buckets over GraphQL through GsonQuery subclasses.
 * getDetails fetches one cursor page and turns it into VitalsDetail rows plus the next cursor.
 * getInfoCardData reuses getDetails with a page size of one and keeps the first row. getChartData
 * splits the requested span into UTC buckets locally and asks the back end for one value per
 * bucket. Every GraphQL failure is turned into a Throwable on the Left side.
 */
package repository

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import domain.VitalsRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import model.ChartPeriod
import model.VitalType
import model.VitalsChartData
import model.VitalsDetail
import model.VitalsInfoCardData

/** The member's vitals from the GraphQL back end: their clinical observations of one category, and charts of them. */
class VitalsDetailsListRepository @Inject constructor(
    private val apolloClient: ApolloClient,
) : VitalsRepository {
    override suspend fun getDetails(
        accountId: String, vitalType: VitalType, pageSize: Int, cursor: String?,
    ): Either<Throwable, Pair<List<VitalsDetail>, String?>> =
        apolloClient.query(VitalsDetailsListQuery(accountId, vitalType.value, pageSize, cursor)).executeSafely()
            .mapLeft { it.toException() }
            .map { data ->
                val connection = data.member?.clinicalObservations
                // Each edge becomes a VitalsDetail, and a null member or connection gives an empty
                // list.
                val details = connection?.edges.orEmpty().map { it.node.let { n -> VitalsDetail(n.id, n.value, n.unit, n.observedAt) } }
                // The cursor is returned only while hasNextPage is true, so a null cursor tells
                // the caller there is no further page.
                details to connection?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
            }

    override suspend fun getInfoCardData(accountId: String, vitalType: VitalType): Either<Throwable, VitalsInfoCardData> =
        getDetails(accountId, vitalType, 1, null).map { (details, _) -> VitalsInfoCardData(vitalType, details.firstOrNull()) }

    override suspend fun getChartData(
        accountId: String, period: ChartPeriod, start: String, end: String, vitalType: VitalType,
    ): Either<Throwable, VitalsChartData> {
        // Each bucket is sent as a map of formatted UTC start and end timestamps.
        val buckets = buckets(period, start, end).map { (from, to) -> mapOf("start" to from, "end" to to) }
        val input = mapOf(
            "accountId" to accountId,
            "bucketStartAndEndTimes" to mapOf("buckets" to buckets),
            "interval" to period.interval.rawValue,
            "type" to vitalType.value,
        )
        return apolloClient.query(VitalsChartQuery(input)).executeSafely()
            .mapLeft { it.toException() }
            .map { data -> VitalsChartData(data.observationChart?.buckets.orEmpty().map { VitalsChartData.ChartBucket(it.start, it.end, it.value) }) }
    }

    /** The periods from [start] to [end], each from its first second to its last. */
    private fun buckets(period: ChartPeriod, start: String, end: String): List<Pair<String, String>> {
        // Both ends must match this UTC pattern exactly. Text that does not match makes parse
        // throw, and the exception escapes getChartData rather than becoming a Left.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val last = format.parse(end) ?: return emptyList()
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = format.parse(start) ?: return emptyList() }
        // WEEK adds one to WEEK_OF_YEAR, which moves seven days from the start time. Buckets are
        // therefore not aligned to the calendar's week start.
        val field = when (period) {
            ChartPeriod.DAY -> Calendar.DAY_OF_MONTH
            ChartPeriod.WEEK -> Calendar.WEEK_OF_YEAR
            ChartPeriod.MONTH -> Calendar.MONTH
        }
        val buckets = mutableListOf<Pair<String, String>>()
        // Example for DAY, with start at day D 00:00:00 and end at D+1 12:00:00. The first bucket
        // runs from D 00:00:00 to D 23:59:59 and the second from D+1 00:00:00 to D+1 12:00:00,
        // after which the loop stops. A start later than end gives no buckets.
        while (!calendar.time.after(last)) {
            val from = format.format(calendar.time)
            calendar.add(field, 1)
            calendar.add(Calendar.SECOND, -1)
            // minOf clips the last bucket at end, so that bucket can be shorter than a full
            // period.
            buckets += from to format.format(minOf(calendar.time, last))
            // Adding the second back puts the calendar on the next period's first second, so
            // buckets neither overlap nor leave gaps.
            calendar.add(Calendar.SECOND, 1)
        }
        return buckets
    }
}

/** A page of the member's observations of one category, newest first. */
class VitalsDetailsListQuery(val accountId: String, val type: String, val first: Int, val after: String?) :
    GsonQuery<VitalsDetailsListQuery.Data>("VitalsDetailsList", DOCUMENT, Data::class.java) {
    /**
     * after is null for the first page, and first is the page size.
     */
    override val variables get() = mapOf("accountId" to accountId, "type" to type, "first" to first, "after" to after)

    data class Data(val member: Member?) : Query.Data
    data class Member(val clinicalObservations: Connection?)
    data class Connection(val edges: List<Edge>, val pageInfo: PageInfo?)
    data class Edge(val node: Node)
    data class Node(val id: String, val value: String, val unit: String?, val observedAt: String)
    data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)

    private companion object {
        const val DOCUMENT = "query VitalsDetailsList(\$accountId: ID!, \$type: ClinicalObservationCategoryInput!, \$first: Int!, \$after: String) " +
            "{ member(id: \$accountId) { clinicalObservations(first: \$first, after: \$after, input: { observationType: \$type }) " +
            "{ edges { node { id value unit observedAt } } pageInfo { hasNextPage endCursor } } } }"
    }
}

/** The member's observations of one category summed up per bucket of time. */
class VitalsChartQuery(val input: Map<String, Any?>) : GsonQuery<VitalsChartQuery.Data>("VitalsChart", DOCUMENT, Data::class.java) {
    /**
     * The chart input map is sent unchanged as the single input variable.
     */
    override val variables get() = mapOf("input" to input)

    data class Data(val observationChart: Chart?) : Query.Data
    data class Chart(val buckets: List<Bucket>)
    data class Bucket(val start: String, val end: String, val value: Double?)

    private companion object {
        const val DOCUMENT = "query VitalsChart(\$input: ObservationChartInput!) { observationChart(input: \$input) { buckets { start end value } } }"
    }
}
