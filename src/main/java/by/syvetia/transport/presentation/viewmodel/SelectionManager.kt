/*
 * An insertion-ordered set of picked items of any type; a duplicate pick adds nothing, and the set
 * is only emptied or filled, never replaced.
 */
package by.syvetia.transport.presentation.viewmodel

/**
 * The items picked on the main screen. MainActivity clears the selection whenever it switches to
 * another tab (path search, schedule, favourites), so a pick never outlives its tab.
 */
class SelectionManager {
    val selection: MutableSet<Any> = LinkedHashSet()
}
