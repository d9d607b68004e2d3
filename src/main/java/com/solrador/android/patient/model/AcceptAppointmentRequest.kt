/*
 * JSON body for accepting an appointment call, filled in through a Builder. The Builder always
 * sets the connection type from the device context. Location and call id are optional, and an
 * unset call id stays 0. NON_DEFAULT inclusion drops latitude and longitude from the JSON while
 * they are null.
 */
package com.solrador.android.patient.model

import android.content.Context
import com.solrador.android.patient.misc.ConnectionTypeProvider
import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptAppointmentRequest(

  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  @JsonProperty("latitude")
  var latitude: String? = null,

  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  @JsonProperty("longitude")
  var longitude: String? = null,

  @JsonProperty("call_id")
  var call_id: Int = 0,

  @JsonProperty("connection_type")
  var connection_type: Int = 0
) : Base2Request() {

  /**
   * The constructor is internal, so code outside the module gets a builder through create.
   */
  class Builder internal constructor(context: Context) {

    private val mRequest: AcceptAppointmentRequest

    init {
      mRequest = AcceptAppointmentRequest()
      // Set when the builder is made, so every built request carries a connection type.
      mRequest.connection_type = ConnectionTypeProvider.connectionType(context)
    }

    fun location(latitude: String, longitude: String): Builder {
      mRequest.latitude = latitude
      mRequest.longitude = longitude
      return this
    }

    fun callId(callId: Int): Builder {
      mRequest.call_id = callId
      return this
    }

    fun build(): AcceptAppointmentRequest {
      // Returns the builder's own instance, so a builder call made after build also changes the
      // returned request.
      return mRequest
    }
  }

  companion object {
    fun create(context: Context): Builder {
      return AcceptAppointmentRequest.Builder(context)
    }
  }
}
