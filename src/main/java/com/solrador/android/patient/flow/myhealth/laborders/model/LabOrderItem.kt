package com.solrador.android.patient.flow.myhealth.laborders.model

import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.lab.LabOrderStatus

/** A lab order in the overview's list, with the stage it has reached (its group there). */
class LabOrderItem(@JvmField val order: LabOrder) {
    @JvmField val orderId: Int = order.id
    @JvmField val stage: Int = stageOf(order)

    companion object {
        /** A new request: a lab to be chosen (the map). */
        const val STAGE_NEW = 1
        /** Sent to a lab, not yet resulted (the summary). */
        const val STAGE_OPEN = 2
        /** Results the member has not looked at yet. */
        const val STAGE_NEW_RESULTS = 4
        /** Results looked at. */
        const val STAGE_RESULTS = 8

        @JvmStatic
        fun stageOf(order: LabOrder): Int = when (order.status) {
            LabOrderStatus.NEW.value -> STAGE_NEW
            LabOrderStatus.OPEN.value -> STAGE_OPEN
            LabOrderStatus.COMPLETED.value -> if (order.shouldBadgeOrder()) STAGE_NEW_RESULTS else STAGE_RESULTS
            else -> 0
        }

        /** Whether no group holds an order. */
        @JvmStatic
        fun isEmpty(groups: Map<Int, List<LabOrderItem>>): Boolean = groups.values.all { it.isEmpty() }
    }
}
