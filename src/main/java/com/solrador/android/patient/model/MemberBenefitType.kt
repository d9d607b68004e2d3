/*
 * Lists benefit kinds; coaching is currently the only constant.
 */
package com.solrador.android.patient.model

enum class MemberBenefitType {
    coaching
}
