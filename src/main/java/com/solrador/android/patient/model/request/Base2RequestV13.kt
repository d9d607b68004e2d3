/*
 * Open base class for requests; its JSON api_version defaults to 13.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

open class Base2RequestV13(@JsonProperty("api_version") val api_version: Int = 13)
