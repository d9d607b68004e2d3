package com.solrador.android.patient.misc

/**
 * Labels of the review-of-systems answers, one list a category, index for index with the answer
 * lists the server keeps (ReviewOfSystems). The condition catalogue that held the wording is not in
 * the tree: each label here is a readable placeholder naming its category and position.
 */
object ReviewOfSystemsLabels {
    private fun labels(category: String, count: Int = 32): List<String> = List(count) { "$category ${it + 1}" }

    @JvmField val generalLabels = labels("General")
    @JvmField val headNeckLabels = labels("Head and neck")
    @JvmField val chestLabels = labels("Chest")
    @JvmField val gastrointestinalLabels = labels("Gastrointestinal")
    @JvmField val genitourinaryLabels = labels("Genitourinary")
    @JvmField val musculoskeletalLabels = labels("Musculoskeletal")
    @JvmField val skinLabels = labels("Skin")
    @JvmField val commonMedicalProblemsLabels = labels("Medical condition")
    @JvmField val generalPsychLabels = labels("General")
    @JvmField val habitChangeLabels = labels("Habit change")
    @JvmField val relationshipIssuesLabels = labels("Relationship issues")
}
