package com.ralbevio.grandrounds.presentation.visits.model

import android.content.Context
import com.solrador.android.patient.R

/** What an urgent-care visit shows until a practitioner is assigned. */
fun getPlaceHolderForUrgentCare(context: Context): String = context.getString(R.string.urgent_care_placeholder)
