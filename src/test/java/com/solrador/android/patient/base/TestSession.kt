package com.solrador.android.patient.base

import com.solrador.android.patient.model.LoginResponse

/** Signs member [memberId] ([uuid]) in on the running DoDApplication's own session. */
fun DoDApplication.signIn(memberId: Int, uuid: String, name: String) =
    userSession.startSession(LoginResponse(memberId, 34, uuid, "sid", "2020-01-01"), "csrf", "member@example.com", name)
