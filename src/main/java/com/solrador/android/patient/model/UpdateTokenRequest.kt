/*
 * Request body sending an app token, with app_type defaulting to 2.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class UpdateTokenRequest(
    val app_type: Int = 2,
    val app_token: String
) : Base2Request()
