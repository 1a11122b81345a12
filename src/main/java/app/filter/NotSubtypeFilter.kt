/*
 * Predicate that rejects BusType items and passes every other FilterItem.
 */
package app.filter

class NotSubtypeFilter : Function1<FilterItem, Boolean> {

    /**
     * Subtypes of BusType also fail this check.
     */
    override fun invoke(elem: FilterItem): Boolean = elem !is BusType

    companion object {
      val NOT_SUBTYPE: Function1<FilterItem, Boolean> = NotSubtypeFilter()
    }
}
