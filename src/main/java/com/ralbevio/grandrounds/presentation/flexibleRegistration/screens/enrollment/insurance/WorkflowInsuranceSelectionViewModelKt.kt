/*
 * Wraps an InsuranceOption unchanged in an Insurance, used when loading the option list.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import androidx.annotation.VisibleForTesting

import coverage.InsuranceOption

@VisibleForTesting
internal fun InsuranceOption.toInsurance(): Insurance {
    return Insurance(
        insuranceOption = this,
    )
}
