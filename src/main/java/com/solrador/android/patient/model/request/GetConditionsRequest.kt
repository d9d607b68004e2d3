/*
 * Asks for one member's conditions, sending memberId as member_id.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

class GetConditionsRequest(@JsonProperty("member_id") var memberId: Int) : Base2Request()
