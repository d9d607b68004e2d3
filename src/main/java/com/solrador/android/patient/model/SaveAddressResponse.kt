/*
 * Response that returns the id of the saved member address, defaulting to 0.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class SaveAddressResponse(@JsonProperty("member_address_id") val member_address_id: Int = 0)
