package com.ralbevio.feature.wizard.presentation

import androidx.fragment.app.Fragment
import ic.PageType

/** The fragments of the wizard's other pages (scheduling, pharmacy and lab, benefits, device kit, video preview, payment). */
internal val wizardPart2PageFragments: Map<PageType, Class<out Fragment>> = mapOf(
)
