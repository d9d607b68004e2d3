/*
 * Account-info request that adds one optional JSON flag, include_on_start_data, to
 * Base2RequestV13.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

class AccountInfoRequest (
    @JsonProperty("include_on_start_data") var include_on_start_data: Boolean? = null
) : Base2RequestV13()
