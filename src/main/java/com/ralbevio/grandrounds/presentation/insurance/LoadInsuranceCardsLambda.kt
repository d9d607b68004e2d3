/*
 * Runs the insurance plan fetch as a coroutine body and updates the activity from the result. On
 * success it copies the logged-in user's insurance cards into the activity's list and then
 * refreshes the view on the UI thread. On failure it shows the error state. Both branches skip UI
 * work once the activity is finishing or destroyed.
 */
package com.ralbevio.grandrounds.presentation.insurance

import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.extensions.getInsuranceCards
import kotlinx.coroutines.CoroutineScope

internal class LoadInsuranceCardsLambda(private val activity: InsuranceCardActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = activity.fetchInsurancePlanUseCase()) {
            is Success -> {
                // The list is stored even if the activity is going away; only the UI update below
                // is skipped then.
                activity.userInsuranceCardList = activity.appLevelData.loggedInUser.getInsuranceCards()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.runOnUiThread { refreshInsuranceCardsView(activity) }
                }
            }
            is Failure -> {
                if(!activity.isFinishing && !activity.isDestroyed){
                    activity.runOnUiThread { showErrorStateUi(activity) }
                }
            }
        }
    }
    companion object{
        private fun showErrorStateUi(activity: InsuranceCardActivity) {
            activity.showErrorState(true)
        }
        // Cards are shown only when there is at least one and every card has a user id.
        private fun refreshInsuranceCardsView(activity: InsuranceCardActivity) {
            // For example, two cards where one has a null user id lead to the error state, as does
            // an empty list.
            if(activity.userInsuranceCardList.isNotEmpty() &&
                !activity.userInsuranceCardList.any { it.insuranceCardInfo.userId == null }){
                // setupView runs before the error state is cleared.
                activity.setupView()
                activity.showErrorState(false)
            }else{
                activity.showErrorState(true)
            }
        }
    }
}
