package com.ralbevio.core.network.type

import l2.u0_2

class TaskDetailsDetails {
    companion object {
        /**
         * Reads eight other companions' type values when this companion first initialises.
         */
        val type: u0_2 = u0_2("TaskDetailsDetails", FlowControlDetails.type, EHREncounterDetails.type,
                WizardDetails.type, EHRCaseDetails.type, AutomatedDetails.type, HubCaseDetails.type,
                NotificationDetails.type, UserFormDetails.type)
    }
}
