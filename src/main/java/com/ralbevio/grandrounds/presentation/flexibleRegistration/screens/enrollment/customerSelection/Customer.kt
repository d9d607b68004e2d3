package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import coverage.InsuranceOption

/** An employer the member may choose; equality follows the option's, which drives the list's diffing. */
data class Customer(val customerOption: InsuranceOption)
