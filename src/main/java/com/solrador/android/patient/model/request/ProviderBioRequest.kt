/*
 * Names the doctor whose bio is requested; the annotation maps doctorId to the doctor_id key.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderBioRequest(@JsonProperty("doctor_id") var doctorId: Int) : Base2Request()
