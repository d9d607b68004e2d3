/*
 * Holds a nearby lab search result: a maximum radius, an optional insurance payer and service
 * center locations, which Jackson parses with PatientServiceCenterDeserializer instead of default
 * binding.
 */
package com.solrador.android.patient.model.response.labs

import com.solrador.android.patient.data.PatientServiceCenterDeserializer
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class GetLabNearbySearchResponse(
        @JsonProperty("max_radius")
        var radius:Int = 0,
        @JsonProperty("insurance_payer")
        var insurancePayer:String?=null,
        @JsonProperty("locations")
        @JsonDeserialize(using=PatientServiceCenterDeserializer::class)
        var labs:List<PatientServiceCenter>
)
