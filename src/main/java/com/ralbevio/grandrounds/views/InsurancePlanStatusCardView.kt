/*
 * Builds a card listing insurance plans with each plan's network status, plus either a disclaimer
 * or a missing-data warning for the plan group. setup fills the group name and picks the banner
 * from the first plan's group network status. It then inflates one row per plan into planList and
 * fills each row through addInsurancePlanItem.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrador.android.patient.R
import com.google.android.material.card.MaterialCardView
import com.ralbevio.grandrounds.databinding.ItemInsurancePlanStatusBinding
import com.ralbevio.grandrounds.databinding.ProviderDetailsWarningMessageBinding
import com.ralbevio.grandrounds.databinding.ViewInsurancePlanStatusCardBinding
import com.ralbevio.grandrounds.presentation.findcare.results.ProviderNetworkStatus
import insurance.InsurancePlan

class InsurancePlanStatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val binding =
      ViewInsurancePlanStatusCardBinding.inflate(
          LayoutInflater.from(context),
          this,
          true,
      )

  private fun addInsurancePlanItem(
      insurancePlan: InsurancePlan,
      insuranceBinding: ItemInsurancePlanStatusBinding,
      isInsuranceDisplayNameEnabled: Boolean,
  ) {
    val insuranceNetworkStatus = ProviderNetworkStatus.getProviderNetworkStatus(insurancePlan.networkStatus)

    insuranceBinding.plan.text = insurancePlan.name

    // Status copy and icon are written only when the plan's network status maps to a known value;
    // otherwise the row keeps its layout defaults.
    if (insuranceNetworkStatus.isMapped) {
      val status = insuranceBinding.status
      status.text = status.context.getString(insuranceNetworkStatus.networkStatusCopy)
      status.setCompoundDrawablesWithIntrinsicBounds(insuranceNetworkStatus.icon, 0, 0, 0)
    }

    // The display name is shown only when the flag is on and the plan has one; otherwise the row
    // keeps its inflated visibility.
    if (isInsuranceDisplayNameEnabled) {
      insurancePlan.displayName?.let { displayName ->
        insuranceBinding.planName.apply {
          visibility = View.VISIBLE
          insuranceBinding.planName.text = displayName
        }
      }
    }
  }

  private fun setUpMissingDataBanner(
      missingDataWarning: ProviderDetailsWarningMessageBinding,
      planName: String,
  ) {
    // Hides the disclaimer and reveals the warning, embedding planName in both of its texts.
    binding.disclaimer.visibility = View.GONE
    missingDataWarning.root.visibility = View.VISIBLE

    missingDataWarning.subtitle.text =
        context.getString(
            R.string.provider_details_visit_your_insurance_carrier_header_insurance,
            planName,
        )
    missingDataWarning.body.text =
        context.getString(
            R.string.provider_details_visit_your_insurance_carrier_body_insurance,
            planName,
        )
  }

  fun setup(
      plans: List<InsurancePlan>,
      planName: String = "",
      isInsuranceDisplayNameEnabled: Boolean
  ) {
    // Needs a non-empty list, since last() throws on an empty one; the group name comes from the
    // last plan, while the group status below comes from the first.
    binding.planGroupName.text =
        context.getString(
            R.string.provider_details_plan_group_name,
            plans.last().groupName,
        )

    val plan = plans.firstOrNull()
    val groupNetworkStatus = ProviderNetworkStatus.getProviderNetworkStatus(plan?.groupNetworkStatus)
    if (groupNetworkStatus.isUnmapped) {
      setUpMissingDataBanner(binding.missingDataWarning, planName)
    } else {
      binding.disclaimer.visibility = View.VISIBLE
    }

    // Rows are inflated with attachToRoot true and nothing removes earlier ones, so calling setup
    // twice appends a second set of rows.
    plans.forEach { insurance ->
      addInsurancePlanItem(
          insurance,
          ItemInsurancePlanStatusBinding.inflate(
              LayoutInflater.from(context),
              binding.planList,
              true,
          ),
          isInsuranceDisplayNameEnabled,
      )
    }
  }
}
