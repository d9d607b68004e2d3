package com.ralbevio.data.wizard.domain.model.migrationstatuspage

import android.os.Parcelable
import com.ralbevio.core.network.type.MigrationState
import kotlinx.parcelize.Parcelize

/** Where the member's account move stands; the app keeps [status] for its other screens. */
@Parcelize
data class MigrationStatusPageContext(val title: String? = null, val status: MigrationState) : Parcelable
