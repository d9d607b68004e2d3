package com.ralbevio.feature.wizard.presentation

import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageFragment
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageFragment
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageFragment
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageFragment
import ic.PageType

/** The fragment that shows each kind of page: the intake, generic, medical history and details pages, then the rest. */
internal val wizardPageFragments: Map<PageType, Class<out Fragment>> = mapOf(
    PageType.FREE_TEXT_PAGE to FreeTextPageFragment::class.java,
    PageType.GENERIC_ERROR_PAGE to GenericErrorPageFragment::class.java,
    PageType.MEDICAL_RELEASE_FORM_PAGE to MedicalReleaseFormPageFragment::class.java,
    PageType.PHONE_NUMBER_PAGE to PhoneNumberPageFragment::class.java,
) + wizardPart2PageFragments
