/*
 * Declares the Apollo union TaskDetailsDetails, whose possible members are the eight types passed
 * through their own companion type values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class TaskDetailsDetails {
    companion object {
        val type: UnionType = UnionType("TaskDetailsDetails", FlowControlDetails.type, EHREncounterDetails.type,
                WizardDetails.type, EHRCaseDetails.type, AutomatedDetails.type, HubCaseDetails.type,
                NotificationDetails.type, UserFormDetails.type)
    }
}
