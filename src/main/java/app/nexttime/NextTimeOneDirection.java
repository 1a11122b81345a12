/*
 * Immutable pair of an hour and a minute, compared, hashed and printed by both values.
 */
package app.nexttime;

public final class NextTimeOneDirection {
    public final int hour;
    public final int minute;

    public NextTimeOneDirection(int i, int i2) {
        this.hour = i;
        this.minute = i2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextTimeOneDirection)) {
            return false;
        }
        NextTimeOneDirection that = (NextTimeOneDirection) o;
        // Two instances are equal only when both hour and minute match.
        if (this.hour == that.hour) {
            return this.minute == that.minute;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so hour 8 and minute 45 hash to 8 * 31 + 45 =
        // 293.
        return Integer.hashCode(this.minute) + (Integer.hashCode(this.hour) * 31);
    }

    public final String toString() {
        return "NextTimeOneDirection(hour=" + hour + ", minute=" + minute + ")";
    }
}
