/*
 * Request body naming an appointment hold to release, along with its member and appointment time.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16

class ReleaseHoldRequest(val appointment_hold_id: Long, val member_id: Int, val appointment_time: Long) : Base2RequestV16()
