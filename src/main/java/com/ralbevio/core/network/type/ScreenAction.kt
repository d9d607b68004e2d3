/*
 * Declares the ScreenAction union, which gathers the workflow step, deep-link and screen-parameter
 * types that a screen action can resolve to. It builds the union from each member's companion type
 * field, and ScreenFlowScreenParameters in this package is one of those members.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ScreenAction {
  companion object {
    /**
     * These members are read when this companion is first initialized, so that first access also
     * initializes every listed companion. A new action kind must be added here to become part of
     * the union.
     */
    val type: UnionType = UnionType(
        "ScreenAction",
        NextWorkflow.type,
        NextDeepLink.type,
        WorkflowOverDeeplink.type,
        NamesScreenParameters.type,
        PronounsScreenParameters.type,
        DateOfBirthScreenParameters.type,
        PhoneNumberScreenParameters.type,
        CondensedDemographicsScreenParameters.type,
        AccountConfirmationScreenParameters.type,
        CustomerSelectionScreenParameters.type,
        InsuranceSelectionScreenParameters.type,
        AccountAlreadyExistsScreenParameters.type,
        AvailableBenefitsScreenParameters.type,
        CoveredBenefitsScreenParameters.type,
        RetailBenefitsScreenParameters.type,
        EnrollmentPromptScreenParameters.type,
        VerificationFieldsScreenParameters.type,
        RetryVerificationScreenParameters.type,
        ServiceNotAvailableScreenParameters.type,
        ServiceSelectionScreenParameters.type,
        DependentSelectionScreenParameters.type,
        DependentNotAllowedScreenParameters.type,
        UploadDocumentScreenParameters.type,
        HealthQuestionsScreenParameters.type,
        SignMedicalReleaseScreenParameters.type,
        CCPIntroScreenParameters.type,
        QuestionnaireScreenParameters.type,
        CarePlanFormCompleteScreenParameters.type,
        WorkflowOverAddDependent.type,
        UserBecameCaregiverScreenParameters.type,
        WorkflowCaregiverSelfAttestScreenParameters.type,
        WorkflowMustBeLegalGuardianScreenParameters.type,
        ScreenFlowScreenParameters.type,
        WorkflowOverErrorScreenParameters.type
    )
  }
}
