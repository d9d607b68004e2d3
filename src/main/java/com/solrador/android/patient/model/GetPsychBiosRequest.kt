/*
 * Request body carrying latitude and longitude as strings, built on Base2Request.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request

data class GetPsychBiosRequest(
        var latitude: String,
        var longitude: String
): Base2Request()
