package com.solrador.android.patient.flow.visitation.intake.view

import com.solrador.android.patient.model.response.VisitReason

/**
 * A screen that asks the reason for a visit: from the list of reasons (showVisitReasons, the
 * member's choice comes back in onReasonChosen) or typed freely (onReasonSelected).
 */
interface PurposeOfVisitView {
    fun showVisitReasons(list: List<VisitReason>, numberOfInitialItemsToShow: Int)

    fun onError(error: Throwable)

    fun onReasonChosen(reasonForVisitId: Int, reasonText: String?) {}

    fun onReasonSelected(reasonForVisitId: Int, reasonText: String?) {}

    fun showSearchText(text: String?) {}

    fun getQuery(): String? = null

    fun setReasonText(text: String?) {}

    fun getFreeText(): String? = null
}
