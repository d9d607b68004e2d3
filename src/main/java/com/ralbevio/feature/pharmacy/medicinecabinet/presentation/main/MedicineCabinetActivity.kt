package com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R

/** Minimal host for the medicine cabinet of the account passed as "account_id" (the Activity tab opens it): the feature's own screens are not in the tree, so it shows its title. */
class MedicineCabinetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.medications_beta) })
    }
}
