package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.common

/** How a typed search narrows the insurers or employers: by name containing it, or by closeness of spelling. */
sealed interface FilterMethod {
    data object Contains : FilterMethod

    data object FuseDistance : FilterMethod
}
