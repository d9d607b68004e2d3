package com.ralbevio.grandrounds.insurance.domain.model

/** One of the member's insurance cards, as stored with the signed-in user. */
class UserInsuranceCard
