package listeners

/**
 * Marks the host that takes a selected transport; it declares no members of its own.
 */
interface SelectTransportListener
