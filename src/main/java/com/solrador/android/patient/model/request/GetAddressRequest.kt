/*
 * Asks for an address of one type, defaulting to the mailing type's value.
 */
package com.solrador.android.patient.model.request

import com.solrador.android.patient.model.AddressType
import com.fasterxml.jackson.annotation.JsonProperty

data class GetAddressRequest(@JsonProperty("address_type") var address_type: Int = AddressType.MAILING.value()) : Base2Request()
