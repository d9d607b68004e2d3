package com.ralbevio.grandrounds.presentation.findcare

/** A tap on a plan of the insurance list. */
interface InsuranceClickedListener {
    fun insuranceClicked(insurancePlan: InsurancePlan)
}

/** The plan the member chose in the insurance dialog. */
interface InsuranceSelectionListener {
    fun insuranceSelected(insurancePlan: InsurancePlan)
}
