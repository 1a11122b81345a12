/*
 * ScheduleSnapshot that carries a list of tabs and a list of pages, compared and hashed on both
 * lists.
 */
package app.route.model;

import java.util.ArrayList;
import java.util.List;

import d9.b_2;

public final class MoreDirectionSuccess extends ScheduleSnapshot {

    public final List tabs;

    public final List pages;

    /**
     * pages arrives as an ArrayList but is kept as a plain List reference, and neither argument is
     * null-checked.
     */
    public MoreDirectionSuccess(List tabs, ArrayList pages) {
        this.tabs = tabs;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreDirectionSuccess)) {
            return false;
        }
        MoreDirectionSuccess other = (MoreDirectionSuccess) obj;
        if (!b_2.r(this.tabs, other.tabs)) {
            return false;
        }
        if (!b_2.r(this.pages, other.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * tabs.hashCode() + pages.hashCode(); List hashes depend on the elements and
        // their order.
        int hashCode = this.pages.hashCode() + (this.tabs.hashCode() * 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "MoreDirectionSuccess(tabs=" + this.tabs + ", pages=" + this.pages + ")";
    }
}
