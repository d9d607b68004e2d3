package com.ralbevio.grandrounds.presentation.nativeHome.virtualcare

import android.content.Context
import android.content.Intent
import arrow.core.Either
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.helpers.DeeplinkHelper
import com.ralbevio.grandrounds.presentation.benefits.Benefit
import com.ralbevio.grandrounds.presentation.findCareRecommendation.NativeActions
import javax.inject.Inject

/**
 * Where a virtual care link leads: each virtual care flow (primary care, urgent care, behavioral
 * health) is a wizard of the back end, started by its id.
 */
class VirtualCareManager @Inject constructor() {

    /** The wizard that a virtual care deep link's action ([DeeplinkHelper.processAppLink]) starts. */
    fun getVirtualCareActionFromDeeplinkIntent(deepLinkIntent: Intent, context: Context): Either<CustomError, VirtualCareAction> {
        val wizardId = WIZARDS[deepLinkIntent.action]
            ?: return Either.Left(CustomError("No virtual care flow for ${deepLinkIntent.action}"))
        return Either.Right(
            VirtualCareAction.GoToWizard(Intent(context, WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId)),
        )
    }

    /** The wizard of a virtual care benefit of the benefits screen; other benefits have none. */
    fun getVirtualCareFromBenefit(benefit: Benefit, context: Context): Either<CustomError, VirtualCareAction> {
        val wizardId = BENEFIT_WIZARDS[benefit] ?: return Either.Left(CustomError("No virtual care flow for $benefit"))
        return Either.Right(
            VirtualCareAction.GoToWizard(Intent(context, WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId)),
        )
    }

    /** The wizard that a recommendation's virtual care action starts. */
    fun getVirtualCareFromNativeAction(native: NativeActions, context: Context): Either<CustomError, Intent> {
        val wizardId = when (native) {
            NativeActions.VIRTUAL_PRIMARY_CARE_LINK -> "virtual-primary-care"
            NativeActions.VIRTUAL_URGENT_CARE_LINK -> "urgent-care"
            NativeActions.VIRTUAL_PSYCHIATRY_LINK, NativeActions.VIRTUAL_THERAPY_LINK -> "core-behavioral-health"
            else -> return Either.Left(CustomError("No virtual care flow for ${native.action}"))
        }
        return Either.Right(Intent(context, WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId))
    }

    private companion object {
        val BENEFIT_WIZARDS = mapOf(
            Benefit.VIRTUAL_THERAPY to "behavioral-health",
            Benefit.VIRTUAL_PSYCHIATRY to "behavioral-health",
            Benefit.VIRTUAL_URGENT_CARE to "urgent-care",
            Benefit.VIRTUAL_PRIMARY_CARE to "virtual-primary-care",
        )

        val WIZARDS = mapOf(
            DeeplinkHelper.DEEPLINK_ACTION_EXISTING_VPC_FLOW to "virtual-primary-care",
            DeeplinkHelper.DEEPLINK_ACTION_EXISTING_UC_FLOW to "urgent-care",
            DeeplinkHelper.DEEPLINK_ACTION_EXISTING_BH_FLOW to "behavioral-health",
            DeeplinkHelper.DEEPLINK_ACTION_EXISTING_CORE_BH_FLOW to "core-behavioral-health",
        )
    }
}
