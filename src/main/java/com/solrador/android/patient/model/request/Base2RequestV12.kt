/*
 * Open base class for requests; its JSON api_version defaults to 12.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

open class Base2RequestV12(@JsonProperty("api_version") val api_version: Int = 12)
