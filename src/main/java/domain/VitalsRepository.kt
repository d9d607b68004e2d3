package domain

import arrow.core.Either
import model.ChartPeriod
import model.VitalType
import model.VitalsChartData
import model.VitalsDetail
import model.VitalsInfoCardData

/** The member's readings of one vital: a page of them, the latest for the info card, and a chart of a date range. */
interface VitalsRepository {
    /** A page of [pageSize] readings after [cursor] (the first page when null); the next page's cursor, null at the end. */
    suspend fun getDetails(accountId: String, vitalType: VitalType, pageSize: Int, cursor: String?): Either<Throwable, Pair<List<VitalsDetail>, String?>>

    suspend fun getInfoCardData(accountId: String, vitalType: VitalType): Either<Throwable, VitalsInfoCardData>

    /** One bucket per [period] from [start] to [end] (timestamps as `yyyy-MM-dd'T'HH:mm:ss'Z'`). */
    suspend fun getChartData(accountId: String, period: ChartPeriod, start: String, end: String, vitalType: VitalType): Either<Throwable, VitalsChartData>
}
