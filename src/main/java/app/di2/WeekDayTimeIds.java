/*
 * One static integer id, on_week_day_at_time, read by field name.
 */
package app.di2;

public abstract class WeekDayTimeIds {
    public static int on_week_day_at_time = 2130903041;
}
