package coverage

/** An insurer or employer the member may choose on an enrollment step ([customerID] is the back end's customer). */
data class InsuranceOption(val customerID: String, val name: String)
