/*
 * Request body wrapping a nullable device data string, serialized by Jackson as "device_data".
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV13
import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceDataRequest(@JsonProperty("device_data") val device_data: String?) : Base2RequestV13()
