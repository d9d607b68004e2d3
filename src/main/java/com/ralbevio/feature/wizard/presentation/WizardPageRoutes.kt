package com.ralbevio.feature.wizard.presentation

import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageFragment
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageFragment
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageFragment
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageFragment
import com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageFragment
import com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageFragment
import com.ralbevio.feature.wizard.presentation.emergency.EmergencyFragment
import com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingFragment
import com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageFragment
import com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageFragment
import com.ralbevio.feature.wizard.presentation.promptpage.PromptPageFragment
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageFragment
import com.ralbevio.feature.wizard.presentation.infopage.InfoPageFragment
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageFragment
import com.ralbevio.feature.wizard.presentation.complete.CompleteFragment
import com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageFragment
import com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageFragment
import ic.PageType

/** The fragment that shows each kind of page: the intake, generic, medical history and details pages, then the rest. */
internal val wizardPageFragments: Map<PageType, Class<out Fragment>> = mapOf(
    PageType.FREE_TEXT_PAGE to FreeTextPageFragment::class.java,
    PageType.GENERIC_ERROR_PAGE to GenericErrorPageFragment::class.java,
    PageType.CHIEF_CONCERN_PAGE to ChiefConcernPageFragment::class.java,
    PageType.CHIEF_CONCERN_CONFIRMATION_PAGE to ChiefConcernConfirmationPageFragment::class.java,
    PageType.EMERGENCY to EmergencyFragment::class.java,
    PageType.HOW_ARE_YOU_FEELING to HowAreYouFeelingFragment::class.java,
    PageType.MULTI_CHOICE_PAGE to MultiChoicePageFragment::class.java,
    PageType.CHECK_BOX_PAGE to CheckBoxPageFragment::class.java,
    PageType.PROMPT_PAGE to PromptPageFragment::class.java,
    PageType.TASK_PROMPT_PAGE to TaskPromptPageFragment::class.java,
    PageType.INFO_PAGE to InfoPageFragment::class.java,
    PageType.REDIRECT_PAGE to RedirectPageFragment::class.java,
    PageType.COMPLETE to CompleteFragment::class.java,
    PageType.DISCLAIMER_PAGE to DisclaimerPageFragment::class.java,
    PageType.KEY_VALUE_CARD_PAGE to KeyValueCardPageFragment::class.java,
    PageType.MEDICAL_RELEASE_FORM_PAGE to MedicalReleaseFormPageFragment::class.java,
    PageType.PHONE_NUMBER_PAGE to PhoneNumberPageFragment::class.java,
) + wizardPart2PageFragments
