/*
 * Open base class for requests; its JSON api_version defaults to 16.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

open class Base2RequestV16(@JsonProperty("api_version") val api_version: Int = 16)
