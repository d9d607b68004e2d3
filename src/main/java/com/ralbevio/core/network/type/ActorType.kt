/*
 * Declares the ActorType union, whose members are the CareDeliveryMember, CareDeliveryProvider,
 * Account and IHPractitioner types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ActorType {
  companion object {
    val type: UnionType = UnionType("ActorType", com.ralbevio.core.network.type.CareDeliveryMember.type, com.ralbevio.core.network.type.CareDeliveryProvider.type, com.ralbevio.core.network.type.Account.type, com.ralbevio.core.network.type.IHPractitioner.type)
  }
}
