package faq

import android.content.Context
import com.solrador.android.patient.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** A question about prescriptions and its answer. */
data class PrescriptionFaq(val question: String, val answer: String)

/** The prescriptions' frequently asked questions (the app's own texts). */
class PrescriptionsFaqRepository @Inject constructor(@ApplicationContext private val context: Context) {
    fun faqs(): List<PrescriptionFaq> = context.resources.getStringArray(R.array.prescription_faq_questions)
        .zip(context.resources.getStringArray(R.array.prescription_faq_answers), ::PrescriptionFaq)
}
