/*
 * All three fields default to Optional.Absent; benefitContractContext and manualTags may also be
 * present with an explicit null value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreationContextCreateInput(
    val svcDeliveryId: Optional<String> = Optional.Absent,
    val benefitContractContext: Optional<BenefitContractContextInput?> = Optional.Absent,
    val manualTags: Optional<List<CostShareTagInput>?> = Optional.Absent
)
