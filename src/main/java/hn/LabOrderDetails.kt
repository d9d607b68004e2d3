package hn

import android.content.Context
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsViewModel
import hb.LoadState
import hh.LabOrderDetails

/**
 * A lab order's details page: the order's load state, its tests, how to prepare, the lab's address lines, the order,
 * the care team's phone number and when they can be reached.
 */
data class LabOrderDetailsState(
    val labOrderState: LoadState,
    val tests: List<String>,
    val instructions: List<String>,
    val labAddress: List<String>,
    val order: LabOrderDetails?,
    val careTeamPhone: String?,
    val careTeamAvailability: String?,
) {
    val isLabOrderLoading: Boolean get() = labOrderState == LoadState.LOADING
    val isError: Boolean get() = labOrderState == LoadState.ERROR
}

sealed interface LabOrderDetailsAction

/** Load the order [orderId]. */
data class LoadLabOrderAction(val orderId: String, val context: Context) : LabOrderDetailsAction

/** Load the care team's contact details. */
data class LoadCareTeamAction(val context: Context) : LabOrderDetailsAction
