package app.core.common.lib.repository

import com.solrador.android.patient.flow.myhealth.laborders.model.LabOrderItem
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.model.request.LabNearbySearchRequest
import com.solrador.android.patient.model.request.SelectPscRequest
import com.solrador.android.patient.net.service.LabService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The member's lab orders: fetched from the back end, kept until a fresh fetch is asked for. */
@Singleton
class LabsRepository @Inject constructor(private val labService: LabService) {

    @Volatile
    private var orders: List<LabOrder>? = null

    /** The lab orders: the kept ones when [useCache] and there are any, else fetched again. */
    fun getLabOrders(useCache: Boolean): Single<List<LabOrder>> {
        val kept = orders
        if (useCache && kept != null) return Single.just(kept)
        return labService.getLabOrders(Base2Request()).doOnSuccess { orders = it }
    }

    /** The kept lab order [id]; null when not fetched (or not the member's). */
    fun findLabOrder(id: Int): LabOrder? = orders?.firstOrNull { it.id == id }

    /** The lab orders that visit [callId] made. */
    fun getLabOrdersForCall(callId: Int): Single<List<LabOrder>> =
        getLabOrders(true).map { all -> all.filter { it.callId == callId } }

    // the lab orders overview

    /** [orders] by the stage each has reached (LabOrderItem's stages, in order), newest first within one. */
    fun groupLabOrders(orders: List<LabOrder>): MutableMap<Int, List<LabOrderItem>> =
        java.util.TreeMap(orders.sortedByDescending { it.createdAt }.map { LabOrderItem(it) }.groupBy { it.stage })

    // the lab map's centers and the one chosen

    /** The centers near the request's place that can take its order, nearest first. */
    fun searchNearbyPscs(request: LabNearbySearchRequest): Single<List<PatientServiceCenter>> = labService.searchNearbyPscs(request)

    /** Sends the request's order to its center: the order as it stands then; the kept orders are fetched again next. */
    fun selectPsc(request: SelectPscRequest): Single<LabOrder> = labService.selectPsc(request).doOnSuccess { orders = null }
}
