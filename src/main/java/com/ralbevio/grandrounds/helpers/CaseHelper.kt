package com.ralbevio.grandrounds.helpers

import android.content.Context
import androidx.annotation.DrawableRes
import com.ralbevio.grandrounds.R

/** How the home screen and the Activity tab show a case, by the kind its service URI starts with. */
object CaseHelper {
    /** A case kind's icon. */
    data class CaseUIData(@DrawableRes val imageResource: Int)

    /** Case kinds ("visit", a visit with appointments "visit_with_app", claims support) and their icons. */
    val casesUIMap: Map<String, CaseUIData> = mapOf(
        "visit" to CaseUIData(R.drawable.active_care_doctor),
        "visit_with_app" to CaseUIData(R.drawable.active_care_doctor),
        "claims_support" to CaseUIData(R.drawable.ic_document_financial_circle),
    )

    /** The case's title: [title], for [patientName] when the case is a family member's. */
    fun getCaseMsgTitle(context: Context, caseKind: String, patientName: String?, title: String): String =
        if (patientName.isNullOrBlank()) title else "$title ($patientName)"
}
