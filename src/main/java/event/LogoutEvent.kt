package event

/**
 * Posted on the EventBus when the login ends: code -1 logs out; reason is handed to the logout.
 */
class LogoutEvent(val code: Int, val reason: Boolean = true)
