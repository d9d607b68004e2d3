package carecoordinator

/** Whom the home's contact care card offers to reach, under the names the redesigned home uses. */
typealias CareCoordinatorStatus = db.ContactOption
typealias CareCoordinatorAssigned = db.CareTeamContact
typealias CareCoordinatorChat = db.ChatContact
typealias CareCoordinatorCall = db.PhoneContact
typealias ContactCareCardState = db.ContactCareCardState
