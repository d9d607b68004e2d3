package com.solrador.android.patient.net.service

/** The member calls of the REST back end; the screens hand it to their view models. */
interface MemberRestService
