package com.ralbevio.core.feature.navigation.destination

/** The workflows a screen can start (WorkflowActivity); [value] is the back end's WorkflowType raw value. */
enum class NavWorkflowType(val value: String) {
    SignUp("SIGNUP"),
    Enrollment("ENROLLMENT"),
    ClaimsIntake("CLAIMS_INTAKE"),
    CcpIntake("CCP_INTAKE"),
    Unknown("UNKNOWN__"),
}
