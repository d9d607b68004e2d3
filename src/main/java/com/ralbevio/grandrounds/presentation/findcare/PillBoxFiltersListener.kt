package com.ralbevio.grandrounds.presentation.findcare

/** The find care pill boxes' choices: who the care is for, the insurance plan and the location. */
interface PillBoxFiltersListener : AddressSelectionListener {
    fun dependentSelected(name: DependentItem)

    fun insuranceSelected(insurancePlan: InsurancePlan)
}
