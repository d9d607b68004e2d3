/*
 * Carries the fields needed to save a member's insurance. Only insurance_member_id and payer_id
 * are required, and custodial_member_id is null when it is omitted.
 */
package com.solrador.android.patient.model.insurance

import com.solrador.android.patient.model.request.Base2Request

class SaveInsuranceRequest(val insurance_member_id : String,
                           val group_id : String?,
                           val payer_id : Int,
                           val first_name : String?,
                           val last_name : String?,
                           val dob: String?,
                           val custodial_member_id: Int? = null) : Base2Request()
