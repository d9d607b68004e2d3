package com.solrador.android.patient.net.service

/** The member profile's calls of the JSON-RPC back end; the screens hand it to their view models. */
interface ProfileService
