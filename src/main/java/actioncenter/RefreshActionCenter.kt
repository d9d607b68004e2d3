package actioncenter

/** The action center's refresh, under the name the redesigned home sends it by. */
typealias RefreshActionCenter = actioncenterstate.RefreshActionCenter
