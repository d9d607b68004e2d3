/*
 * Credit card request whose return_expired flag defaults to false.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class GetCreditCardRequest(@JsonProperty("return_expired") var return_expired: Boolean = false) : Base2Request()
