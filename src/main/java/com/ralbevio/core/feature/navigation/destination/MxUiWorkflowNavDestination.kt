/*
 * Groups the types used to start a workflow screen: the origin the workflow was started from, and
 * an optional set of prefilled input values.
 */
package com.ralbevio.core.feature.navigation.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object MxUiWorkflowNavDestination {

    /** Where a workflow was started from (kept in the workflow intent by name). */
    enum class WorkflowOrigin {
        /**
         * Renaming any constant also changes its analyticsValue and the name it is stored under.
         */
        SignUp,
        AddDependent,
        UpdateDependentCoverage,
        UpdateCoverage,
        Profile,
        OnboardToYourBenefit,
        ActionCenter,
        Other,
        /**
         * The semicolon is needed because the enum body declares a property after its constants.
         */
        ;

        /** The origin as the workflow screens' analytics events name it. */
        val analyticsValue: String get() = name
    }

    @Parcelize
    data class WorkflowInputParams(
        val accountId: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val dobDay: Int? = null,
        val dobMonth: Int? = null,
        val dobYear: Int? = null,
        val email: String? = null,
        val relationship: NavRelationType? = null,
        val chosenName: String? = null,
        val enrollmentWorkflowVersion: String? = null,
        val serviceDeliveryID: String? = null,
        val taskID: String? = null,
        val isDependent: Boolean? = null,
        val gender: String? = null,
        val phoneNumber: String? = null,
        val zip: String? = null,
        val source: String? = null,
        val loopId: String? = null,
        val loopState: String? = null,
    ) : Parcelable
}
