/*
 * Request body for policy-holder details. insurance_id may be left null, and every other field is
 * required.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class UpdatePolicyHolderRequest(
    val first_name: String,
    val last_name: String,
    val dob: String,
    val gender: String,
    val insurance_id: String? = null,
    val relationship: Int
) : Base2Request()
