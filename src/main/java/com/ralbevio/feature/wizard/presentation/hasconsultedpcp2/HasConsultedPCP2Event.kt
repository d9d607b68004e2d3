package com.ralbevio.feature.wizard.presentation.hasconsultedpcp2

import com.ralbevio.data.wizard.domain.model.hasconsultedpcp2.HasConsultedPCP2Form

/** What the page hands its fragment. */
sealed interface HasConsultedPCP2Event {
    /** [form] is the page's answer. */
    data class Submit(val form: HasConsultedPCP2Form) : HasConsultedPCP2Event
}
