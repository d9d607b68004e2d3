package model

/** The modals a conversation's affordance routes to. */
enum class ModalRoute { PREVIOUS_OWNER_ROUTING_OPTIONS_MODAL, INFORMATION_MODAL }
