/*
 * Lists the flows a pharmacy screen can run in; navigation arguments carry it.
 */
package com.solrador.android.patient.flow.visitation.pharmacy

enum class FlowType {
    INTAKE_CONFIRM_PHARMACY,
    INTAKE_EMPTY_STATE,
    MY_HEALTH,
    END_REG,
    UNKNOWN
}
