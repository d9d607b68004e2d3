/*
 * A mutable holder for one list row: viewType and doctorGroup tag the row with enum values, and
 * the other fields hold a Provider, an ExternalPhysician, or resource ids and a count.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors.model

import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.provider.model.ExternalPhysician

class MyDoctorsViewHolderItem {


    var emptyBodyResourceId: Int = 0
    var headingTitleResourceId: Int = 0
    var addTextVisibility: Boolean = false
    var externalPhysician: ExternalPhysician? = null
    var doctorCount: Int = 0
    /**
     * Defaults to FAVORITE even though the type allows null.
     */
    var doctorGroup: GROUP? = GROUP.FAVORITE
    var myDoctor: Provider? = null
    var viewType: ViewHolderType = ViewHolderType.CONTENT


    enum class GROUP {
        PCP,
        FAVORITE,
        EXTERNAL
    }


    enum class ViewHolderType {
        HEADER,
        CONTENT,
        EMPTY,
        DIVIDER
    }


}
