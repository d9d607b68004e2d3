/*
 * Handles a selection from an identity-information bottom sheet: it builds a subheading from the
 * chosen answers, stores the selection in the activity's view model and shows the subheading on
 * one view of the identity-information layout. The identityInformationSelector given at
 * construction fixes which category this listener updates.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import com.ralbevio.grandrounds.databinding.ViewIdentityInformationBinding
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CheckboxLocalModel
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectedDataDetailed

class OpenBottomSheetDialogListener(
    private val activity: ProfileActivity,
    private val identityInformationSelector: IdentityInformationSelector
) : IdentityInformationBottomSheetDialog.Listener {

    /**
     * A null answersList contributes nothing to the subheading, and a non-null notListedOption is
     * appended after the joined answers. Every answer must be a CheckboxLocalModel, or the cast
     * below throws.
     */
    override fun onItemSelected(selectedItems: SelectedDataDetailed) {
        val identityInfoBinding: ViewIdentityInformationBinding = activity.identityInfoBinding
        // create a string that will be displayed in subheader
        val subHeadingString: String =
            selectedItems.answersList?.joinToString { item ->
                val model = item as CheckboxLocalModel
                // only entries with an enum type contribute their text
                if (model.typeOfEnum != null) {
                    // For example, "[She/Her]" becomes "She/Her"; a null text gives an empty
                    // string.
                    model.textToPresent?.removeSurrounding("[", "]") ?: ""
                } else {
                    ""
                }
            }.orEmpty() + (selectedItems.notListedOption ?: "")
        // Each branch saves the selection with its category's view-model setter before writing the
        // same subheading to that category's view, so the model and screen reflect one selection.
        when (identityInformationSelector) {
            IdentityInformationSelector.PREFERRED_PRONOUNS -> {
                activity.viewModel.setPronounInfoData(selectedItems)
                identityInfoBinding.preferredPronounsView.setIdentityInformationSubHeaderTV(
                    subHeadingString
                )
            }
            IdentityInformationSelector.RACE_ETHNICITY -> {
                activity.viewModel.setRaceInfoData(selectedItems)
                identityInfoBinding.raceEthnicityView.setIdentityInformationSubHeaderTV(
                    subHeadingString
                )
            }
            IdentityInformationSelector.GENDER_IDENTITY -> {
                activity.viewModel.setGenderIdentityInfoData(selectedItems)
                identityInfoBinding.genderView.setIdentityInformationSubHeaderTV(subHeadingString)
            }
            IdentityInformationSelector.SEXUAL_ORIENTATION -> {
                activity.viewModel.setSexualOrientationInfoData(
                    selectedItems
                )
                identityInfoBinding.sexualOrientationView.setIdentityInformationSubHeaderTV(
                    subHeadingString
                )
            }
        }
    }
}
