package com.ralbevio.core.network.type

class ActorType {
  companion object {
    /**
     * Lists four member types; each one's companion type value is read when this initializes.
     */
    val type: l2.u0_2 = l2.u0_2("ActorType", com.ralbevio.core.network.type.CareDeliveryMember.type, com.ralbevio.core.network.type.CareDeliveryProvider.type, com.ralbevio.core.network.type.Account.type, com.ralbevio.core.network.type.IHPractitioner.type)
  }
}
