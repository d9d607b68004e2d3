/*
 * Defines the profile graph's navigation arguments and directions, all carried in one bundle
 * layout that ReviewProfileArgs.toBundle writes and ReviewProfileArgs.fromBundle reads. Each
 * screen-specific args class is a renamed view of those fields: its fromBundle parses the common
 * bundle and keeps what it needs, filtering features down to its own entry type, and its toBundle,
 * where there is one, maps back into a ReviewProfileArgs. The directions objects pair a
 * destination id with such a bundle, and the new-profile steps go through step, which always sets
 * newFlow to true. Because every class shares the same keys, a new field has to be added to both
 * toBundle and fromBundle of ReviewProfileArgs.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.patientprofile.Surgery

/**
 * The health profile's navigation arguments (the graph member_profile_graph). Each step hands on the visit's care
 * and visit type, the patient whose profile it is (a member id: the account holder's or a child's) and whether that
 * is the account holder; the add screens also whether they run in the new-profile flow and the entries to start from.
 */
data class ReviewProfileArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val patientId: Int = 0,
    val isMainAccountHolder: Boolean = true,
    val newFlow: Boolean = false,
    /** Entries added on an add screen, saved by the review when it opens. */
    val features: Array<ProfileFeature> = emptyArray(),
    val memberProfile: MemberProfile = MemberProfile(),
    val readOnly: Boolean = false,
    val memberId: Int = 0
) : NavArgs {

    /**
     * Keys here must match fromBundle exactly. putParcelableArray accepts features only because
     * ProfileFeature is a Parcelable type.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("care_type", careType)
        putSerializable("visit_type", visitType)
        putInt("patientId", patientId)
        putBoolean("isMainAccountHolder", isMainAccountHolder)
        putBoolean("newFlow", newFlow)
        putParcelableArray("features", features)
        putParcelable("memberProfile", memberProfile)
        putBoolean("readOnly", readOnly)
        putInt("memberId", memberId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewProfileArgs = ReviewProfileArgs(
            bundle.getSerializable("care_type") as? CareType ?: CareType.UNKNOWN,
            bundle.getSerializable("visit_type") as? VisitType ?: VisitType.Unknown,
            bundle.getInt("patientId"),
            bundle.getBoolean("isMainAccountHolder", true),
            bundle.getBoolean("newFlow"),
            features(bundle),
            bundle.getParcelable("memberProfile") ?: MemberProfile(),
            bundle.getBoolean("readOnly"),
            bundle.getInt("memberId")
        )

        /**
         * getParcelableArray returns a Parcelable array, not a ProfileFeature one, so each element
         * is cast one by one. A missing key gives an empty array, and an element that is not a
         * ProfileFeature throws ClassCastException.
         */
        internal fun features(bundle: Bundle): Array<ProfileFeature> =
            bundle.getParcelableArray("features").orEmpty().map { it as ProfileFeature }.toTypedArray()
    }
}

/** The allergies' add screen: [intakeStep] is the patient's member id, [skippable] whether that is the account holder. */
data class AllergyArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val intakeStep: Int = 0,
    val skippable: Boolean = true,
    val newFlow: Boolean = false,
    val allergies: Array<Allergy> = emptyArray()
) : NavArgs {

    /**
     * Example: AllergyArgs(intakeStep = 42, skippable = false) writes patientId 42 and
     * isMainAccountHolder false. The spread copies allergies into an Array<ProfileFeature>, which
     * is needed because Kotlin arrays are invariant.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, intakeStep, skippable, newFlow, arrayOf(*allergies)).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllergyArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // features may hold several entry types; filterIsInstance keeps only the allergies and
            // drops the rest.
            AllergyArgs(careType, visitType, patientId, isMainAccountHolder, newFlow,
                features.filterIsInstance<Allergy>().toTypedArray())
        }
    }
}

/** The medications' add screen: [index] is the patient's member id, [isSelf] whether that is the account holder. */
data class AddMedicationsArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val index: Int = 0,
    val isSelf: Boolean = true,
    val isNewFlow: Boolean = false,
    val medications: Array<Medication> = emptyArray()
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMedicationsArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // patientId goes into index and isMainAccountHolder into isSelf; only Medication
            // entries survive the filter.
            AddMedicationsArgs(careType, visitType, patientId, isMainAccountHolder, newFlow,
                features.filterIsInstance<Medication>().toTypedArray())
        }
    }
}

/** The surgeries' add screen: [profileIndex] is the patient's member id, [isPrimary] whether that is the account holder. */
data class AddSurgeriesArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileIndex: Int = 0,
    val isPrimary: Boolean = true,
    val isNewFlow: Boolean = false,
    val surgeries: Array<Surgery> = emptyArray()
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSurgeriesArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // patientId goes into profileIndex and isMainAccountHolder into isPrimary; only
            // Surgery entries survive the filter.
            AddSurgeriesArgs(careType, visitType, patientId, isMainAccountHolder, newFlow,
                features.filterIsInstance<Surgery>().toTypedArray())
        }
    }
}

/** The new-profile flow's allergies prompt (after the medications). */
data class AllergyPromptArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileIndex: Int = 0,
    val isPrimary: Boolean = true
) : NavArgs {
    /**
     * The fifth argument fixes newFlow to true, and features stay empty, so the bundle carries no
     * entries forward.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, profileIndex, isPrimary, true).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllergyPromptArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // The bundle's newFlow and features are not read into this class.
            AllergyPromptArgs(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

/** The new-profile flow's family history prompt (after the surgeries). */
data class FamilyHistoryPromptArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileIndex: Int = 0,
    val isPrimary: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, profileIndex, isPrimary, true).toBundle()
}

/** The medical conditions' prompt (the step after the allergies in the new-profile flow). */
data class MedicalConditionsArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileId: Int = 0,
    val isAccountHolder: Boolean = true
) : NavArgs {
    /**
     * Like the other prompt args, this writes newFlow as true with no features.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, profileId, isAccountHolder, true).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicalConditionsArgs = ReviewProfileArgs.fromBundle(bundle).run {
            MedicalConditionsArgs(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

/** The review's add actions: each section's add screen, for the same patient, outside the new-profile flow. */
object ReviewProfileDirections {
    /**
     * Minimal NavDirections that pairs a destination id with a prebuilt bundle; each read returns
     * that same bundle instance.
     */
    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    /**
     * Always writes VisitType.Unknown, so add screens reached from the review read no visit type.
     * memberId is passed by name because it comes after the defaulted memberProfile and readOnly
     * parameters.
     */
    private fun to(id: Int, careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean,
                   features: Array<out ProfileFeature>): NavDirections =
        Action(id, ReviewProfileArgs(careType, VisitType.Unknown, patientId, isMain, newFlow, arrayOf(*features),
            memberId = memberId).toBundle())

    /**
     * Each action differs only in its destination id and entry type; the typed arrays fit the
     * Array<out ProfileFeature> parameter because that projection is covariant.
     */
    fun allergy(careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean, allergies: Array<Allergy>) =
        to(R.id.addAllergiesFragment, careType, patientId, memberId, isMain, newFlow, allergies)

    fun medication(careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean, medications: Array<Medication>) =
        to(R.id.addMedicationsFragment, careType, patientId, memberId, isMain, newFlow, medications)

    /**
     * Conditions go to the medical conditions editor here; familyHistory sends the same type to
     * the family editor.
     */
    fun condition(careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean, conditions: Array<Condition>) =
        to(R.id.editMedicalConditionsFragment, careType, patientId, memberId, isMain, newFlow, conditions)

    fun familyHistory(careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean, conditions: Array<Condition>) =
        to(R.id.editFamilyMedicalConditionsFragment, careType, patientId, memberId, isMain, newFlow, conditions)

    fun surgery(careType: CareType, patientId: Int, memberId: Int, isMain: Boolean, newFlow: Boolean, surgeries: Array<Surgery>) =
        to(R.id.addSurgeriesFragment, careType, patientId, memberId, isMain, newFlow, surgeries)
}

/**
 * The medical conditions' add screen (and the family history's, its subclass): [flowType] is the patient's member id,
 * [isSelf] whether that is the account holder, [isNewProfile] whether it runs in the new-profile flow.
 */
data class ProfileArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val flowType: Int = 0,
    val isSelf: Boolean = true,
    val isNewProfile: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // isNewProfile comes from the bundle's newFlow; features are not read.
            ProfileArgs(careType, visitType, patientId, isMainAccountHolder, newFlow)
        }
    }
}

/** The family history's add screen: the same bundle, read for the relatives' step. */
data class EditFamilyMedicalConditionsFragmentArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val patientId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFamilyMedicalConditionsFragmentArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // Keeps only the care type, visit type and patient id; the account-holder flag and the
            // new-flow state are dropped.
            EditFamilyMedicalConditionsFragmentArgs(careType, visitType, patientId)
        }
    }
}

/** The family history's relatives: the [conditions] chosen, for patient [patientId] ([isMember]: the account holder). */
data class FamilyHistoryRelativesFragmentArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val patientId: Int = 0,
    val conditions: Array<Condition> = emptyArray(),
    val isMember: Boolean = true,
    val isNewProfile: Boolean = false
) : NavArgs {
    /**
     * The conditions are written as features, so fromBundle's Condition filter reads them back on
     * the relatives screen.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, patientId, isMember, isNewProfile, arrayOf(*conditions)).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyHistoryRelativesFragmentArgs = ReviewProfileArgs.fromBundle(bundle).run {
            // Argument order differs from the common bundle: the conditions come before isMember
            // here, while the account-holder flag comes before features there.
            FamilyHistoryRelativesFragmentArgs(careType, visitType, patientId,
                features.filterIsInstance<Condition>().toTypedArray(), isMainAccountHolder, newFlow)
        }
    }
}

/** The relatives' step back to the review, for the same patient. */
object FamilyHistoryRelativesFragmentDirections {
    fun familyHistoryRelativesToReviewProfile(careType: CareType, visitType: VisitType, patientId: Int, isMember: Boolean,
                                              newFlow: Boolean, features: Array<ProfileFeature>): NavDirections =
        object : NavDirections {
            override val actionId: Int get() = R.id.reviewProfileFragment
            // arguments is a getter, so a fresh bundle is built from the captured parameters each
            // time it is read.
            override val arguments: Bundle get() = ReviewProfileArgs(careType, visitType, patientId, isMember, newFlow, features).toBundle()
        }
}

/** The new-profile flow's surgeries prompt (after the conditions). */
data class SurgeryPromptArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileId: Int = 0,
    val isAccountHolder: Boolean = true
) : NavArgs {
    /**
     * newFlow is written as true, and features stay empty.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, profileId, isAccountHolder, true).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurgeryPromptArgs = ReviewProfileArgs.fromBundle(bundle).run {
            SurgeryPromptArgs(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

// The new-profile flow's steps. Each hands on the same bundle (ReviewProfileArgs):
// the visit's care and visit type, the patient's member id and whether that is the account holder.

/** The medications' prompt (the flow's first step). */
data class MedicationPromptArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileId: Int = 0,
    val isAccountHolder: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicationPromptArgs = ReviewProfileArgs.fromBundle(bundle).run {
            MedicationPromptArgs(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

/** The new-profile flow's start. */
data class CreateHealthProfileFragmentArgs(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val patientId: Int = 0,
    val isSelf: Boolean = true
) : NavArgs {
    /**
     * The flow's start writes newFlow true, and step keeps it true for every later prompt.
     */
    fun toBundle(): Bundle = ReviewProfileArgs(careType, visitType, patientId, isSelf, true).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateHealthProfileFragmentArgs = ReviewProfileArgs.fromBundle(bundle).run {
            CreateHealthProfileFragmentArgs(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

/** The family history's prompt (the flow's last step; its fragment takes this as its arguments). */
data class FamilyHistoryPromptDirections(
    val careType: CareType = CareType.UNKNOWN,
    val visitType: VisitType = VisitType.Unknown,
    val profileId: Int = 0,
    val isSelf: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyHistoryPromptDirections = ReviewProfileArgs.fromBundle(bundle).run {
            // Only the four shared fields are read; the prompt's directions rebuild newFlow as
            // true through step.
            FamilyHistoryPromptDirections(careType, visitType, patientId, isMainAccountHolder)
        }
    }
}

/**
 * File-private counterpart of ReviewProfileDirections.Action, built by step.
 */
private class PromptAction(override val actionId: Int, override val arguments: Bundle) : NavDirections

/**
 * Every new-profile transition passes through here: newFlow is fixed to true, and memberId,
 * memberProfile and readOnly keep their defaults. Example: step(R.id.allergyPromptFragment, care,
 * visit, 7, false) yields a bundle with patientId 7, isMainAccountHolder false, newFlow true and
 * no features.
 */
private fun step(id: Int, careType: CareType, visitType: VisitType, patientId: Int, isSelf: Boolean,
                 features: Array<out ProfileFeature> = emptyArray()): NavDirections =
    PromptAction(id, ReviewProfileArgs(careType, visitType, patientId, isSelf, true, arrayOf(*features)).toBundle())

object CreateHealthProfileFragmentDirections {
    // The flow's first hop, from the start screen to the medications prompt.
    fun actionContinue(careType: CareType, visitType: VisitType, patientId: Int, isSelf: Boolean) =
        step(R.id.medicationPromptFragment, careType, visitType, patientId, isSelf)
}

object MedicationPromptDirections {
    /**
     * Skipping medications leads to the allergies prompt.
     */
    fun toSkip(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        step(R.id.allergyPromptFragment, careType, visitType, profileId, isAccountHolder)

    /**
     * The medications kept so far go into features, which the add screen reads back through
     * AddMedicationsArgs' Medication filter.
     */
    fun toAddMedications(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean,
                         newFlow: Boolean, medications: Array<Medication>) =
        step(R.id.addMedicationsFragment, careType, visitType, profileId, isAccountHolder, medications)

    /**
     * toNext takes the same transition as toSkip: both lead to the allergies prompt.
     */
    fun toNext(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        toSkip(careType, visitType, profileId, isAccountHolder)
}

object AllergyPromptDirections {
    /**
     * After the allergies comes the medical conditions prompt, whether reached by next or by skip.
     */
    fun next(careType: CareType, visitType: VisitType, profileIndex: Int, isPrimary: Boolean) =
        step(R.id.medicalConditionsPromptFragment, careType, visitType, profileIndex, isPrimary)

    /**
     * The allergies kept so far go to the add screen as features.
     */
    fun submit(careType: CareType, visitType: VisitType, profileIndex: Int, isPrimary: Boolean, isEdit: Boolean,
               features: Array<Allergy>) =
        step(R.id.addAllergiesFragment, careType, visitType, profileIndex, isPrimary, features)

    fun skip(careType: CareType, visitType: VisitType, profileIndex: Int, isPrimary: Boolean) =
        next(careType, visitType, profileIndex, isPrimary)
}

object MedicalConditionsPromptDirections {
    /**
     * Skipping or finishing the conditions leads to the surgeries prompt.
     */
    fun toSkip(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        step(R.id.surgeryPromptFragment, careType, visitType, profileId, isAccountHolder)

    /**
     * The conditions go to the editor as features, the same route
     * ReviewProfileDirections.condition uses from the review.
     */
    fun toAddConditions(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean,
                        newFlow: Boolean, conditions: Array<Condition>) =
        step(R.id.editMedicalConditionsFragment, careType, visitType, profileId, isAccountHolder, conditions)

    fun toNext(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        toSkip(careType, visitType, profileId, isAccountHolder)
}

object SurgeryPromptDirections {
    /**
     * Skipping or finishing the surgeries leads to the family history prompt.
     */
    fun toSkip(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        step(R.id.familyHistoryPromptFragment, careType, visitType, profileId, isAccountHolder)

    fun toAddSurgeries(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean,
                       newFlow: Boolean, surgeries: Array<Surgery>) =
        step(R.id.addSurgeriesFragment, careType, visitType, profileId, isAccountHolder, surgeries)

    fun toNext(careType: CareType, visitType: VisitType, profileId: Int, isAccountHolder: Boolean) =
        toSkip(careType, visitType, profileId, isAccountHolder)
}

/** The family history's prompt: no relatives with a condition (the review), or some (their conditions' screen). */
object ProfileNavDirections {
    /**
     * Ends the flow at the review, carrying the given features in the bundle.
     */
    fun familyHistoryPromptToReviewProfile(careType: CareType, visitType: VisitType, profileId: Int, isSelf: Boolean,
                                           newFlow: Boolean, features: Array<ProfileFeature>) =
        step(R.id.reviewProfileFragment, careType, visitType, profileId, isSelf, features)

    /**
     * The chosen conditions go to the family editor as features.
     */
    fun familyHistoryPromptToConditions(careType: CareType, visitType: VisitType, profileId: Int, isSelf: Boolean,
                                        newFlow: Boolean, conditions: Array<Condition>) =
        step(R.id.editFamilyMedicalConditionsFragment, careType, visitType, profileId, isSelf, conditions)

    /**
     * Goes to the review with no features; the true passed for newFlow matches what step writes
     * anyway.
     */
    fun familyHistoryPromptToNextStep(careType: CareType, visitType: VisitType, profileId: Int, isSelf: Boolean) =
        familyHistoryPromptToReviewProfile(careType, visitType, profileId, isSelf, true, emptyArray())
}
