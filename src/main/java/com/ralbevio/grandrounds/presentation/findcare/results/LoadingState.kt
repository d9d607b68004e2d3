package com.ralbevio.grandrounds.presentation.findcare.results

/** The results screen's loading: none, the plain progress, or the doctor match's own loader. */
enum class LoadingState { Idle, Loading, DoctorMatchLoading }
