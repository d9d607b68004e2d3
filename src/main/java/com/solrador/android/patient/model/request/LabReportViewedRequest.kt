/*
 * Carries the numeric id of one lab report, for marking it as viewed.
 */
package com.solrador.android.patient.model.request

class LabReportViewedRequest(val lab_report_id: Int) : Base2Request()
