/*
 * Holds the service-request launch parameters as Optional fields; Absent leaves a field out, while
 * Optional.Present(null) sends an explicit null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class WizardLaunchServiceRequestParameters(
  val patientID: Optional<String?> = Optional.Absent,
  val healthcareServiceID: Optional<String?> = Optional.Absent,
  val serviceType: Optional<WizardLaunchServiceType?> = Optional.Absent,
  val practitionerID: Optional<String?> = Optional.Absent,
)
