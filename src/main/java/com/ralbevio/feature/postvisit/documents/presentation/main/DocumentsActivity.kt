package com.ralbevio.feature.postvisit.documents.presentation.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R

/** Minimal host for the member's documents (the documents deep link and the Activity tab open it): the feature's own screens are not in the tree, so it shows its title. */
class DocumentsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.documents) })
    }
}
