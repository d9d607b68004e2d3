/*
 * Request that carries only the appointment hold id.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class MDHoldRequest(
    val appointment_hold_id: Long
) : Base2Request()
