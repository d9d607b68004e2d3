/*
 * Names one psychologist by numeric id, on the V16 request base.
 */
package com.solrador.android.patient.model.request

class PsychologistRequest(val psychologist_id: Int) : Base2RequestV16()
