package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only screenEnum is required; the other two fields default to q0_2.a.
 */
data class SubmissionInfo(
    val screenEnum: WorkflowScreen,
    val screenVersion: s0<String?> = q0_2.a,
    val submittedData: s0<AllScreenData?> = q0_2.a
)
