/*
 * Interface for an indexed list of days, with size, current position, and weekday indexes and
 * labels.
 */
package by.syvetia.transport.data.utils;

import java.util.List;

public interface DaysController {
    Day get(int position);

    int getCurrentDayPosition();

    List<Integer> getDaysOfWeekIndexes();

    List<String> getDaysOfWeekString();

    int getSize();
}
