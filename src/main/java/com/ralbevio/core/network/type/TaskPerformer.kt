package com.ralbevio.core.network.type

import l2.u0_2

class TaskPerformer {
    companion object {
        /**
         * Groups the type values of Account, Practitioner and TaskSystemPerformer under one name.
         */
        val type: u0_2 = u0_2("TaskPerformer", Account.type, Practitioner.type, TaskSystemPerformer.type)
    }
}
