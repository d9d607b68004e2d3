/*
 * Wraps one coverage option as the item type for the insurance search list.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import coverage.InsuranceOption

data class Insurance(val insuranceOption: InsuranceOption)
