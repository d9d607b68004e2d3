package com.solrador.android.patient.flow.myhealth.labresults.contract

import com.solrador.android.patient.model.CallType

/** A lab result's header (LabResultsHeader): who ordered the tests, their picture and kind, and a secondary line. */
interface LabResultsHeaderCallbacks {
    fun bindHeader(name: String?, url: String?, secondaryTitle: String, secondaryText: String, callType: CallType?)
}
