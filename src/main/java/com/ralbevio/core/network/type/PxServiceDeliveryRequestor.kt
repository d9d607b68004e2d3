package com.ralbevio.core.network.type

import l2.u0_2

class PxServiceDeliveryRequestor {
    companion object {
        /**
         * Lists Account and Practitioner as the two types this one draws on.
         */
        val type: u0_2 = u0_2("PxServiceDeliveryRequestor", Account.type, Practitioner.type)
    }
}
