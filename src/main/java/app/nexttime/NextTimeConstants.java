/*
 * Holds one static IndexedComparator, built with the argument 23, in the field maxHour.
 */
package app.nexttime;

import sorting.IndexedComparator;

public abstract class NextTimeConstants {
    public static final IndexedComparator maxHour = new IndexedComparator(23);
}
