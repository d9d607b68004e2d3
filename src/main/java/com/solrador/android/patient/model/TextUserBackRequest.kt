/*
 * Request body carrying a phone number and call id, built on Base2Request.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

data class TextUserBackRequest(
    var phone_number: String,
    var call_id: Int,
) : Base2Request()
