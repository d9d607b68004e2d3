/*
 * Request with optional latitude and longitude, kept as strings and null by default.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

class GetPayersRequest(
    val latitude: String? = null,

    val longitude: String? = null
) : Base2Request()
