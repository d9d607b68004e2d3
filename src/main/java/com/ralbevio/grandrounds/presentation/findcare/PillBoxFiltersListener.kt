package com.ralbevio.grandrounds.presentation.findcare

/** The find care pill boxes' choices: who the care is for, the insurance plan and the location. */
interface PillBoxFiltersListener : AddressSelectionListener, InsuranceSelectionListener {
    fun dependentSelected(name: DependentItem)

    override fun insuranceSelected(insurancePlan: InsurancePlan)
}
