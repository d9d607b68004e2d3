/*
 * Turns appointments from two query result types into one Serializable model. Because it is
 * Serializable, the model can be placed in intent extras. Each mapper keeps the input order, and
 * an empty list gives an empty list.
 */
package com.ralbevio.grandrounds.presentation.activecare

import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.grandrounds.MemberCasesListQuery

import java.io.Serializable

data class Appointment(
    var name: String?,
    var createdAt: String,
    var scheduledStartAt: String?,
    var scheduledEndAt: String?,
    var id: String
) : Serializable {

    companion object {
        /**
         * Copies fields as they are, keeping null schedule times.
         */
        fun mapListCaseStatusQuery(appointments: List<CaseStatusQuery.Appointment>): List<Appointment> {
            val mappedList = mutableListOf<Appointment>()
            appointments.forEach {
                val appointmentObj = Appointment(
                    it.name,
                    it.createdAt,
                    it.scheduledStartAt,
                    it.scheduledEndAt,
                    it.id
                )
                mappedList.add(appointmentObj)
            }
            return mappedList
        }

        /**
         * Timestamps here are converted with toString. Schedule times use safe calls, so a null
         * value stays null rather than becoming the text "null". createdAt and id are not
         * null-checked.
         */
        fun mapListMemberCasesListQuest(appointments: List<MemberCasesListQuery.Appointment>): List<Appointment> {
            val mappedList = mutableListOf<Appointment>()
            appointments.forEach {
                val appointmentObj = Appointment(
                    it.name,
                    it.createdAt.toString(),
                    it.scheduledStartAt?.toString(),
                    it.scheduledEndAt?.toString(),
                    it.id
                )
                mappedList.add(appointmentObj)
            }
            return mappedList
        }
    }
}
