/*
 * Holds the search filters for pharmacies on top of Base2RequestV16; the filters are nullable, and
 * is_24 defaults to false.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16
import com.fasterxml.jackson.annotation.JsonProperty

data class SearchPharmaciesRequest(
    var name: String?,
    var city: String?,
    var state: String?,
    var postal_code: String?,
    var phone_number: String?,
    @get:JsonProperty("is_24")
    var is_24: Boolean = false,
    var type_filter: PharmacyType?) : Base2RequestV16()
