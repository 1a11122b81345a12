/*
 * Lets code read a built row and a builder that is still being filled through the same six
 * getters, so the code can accept either one.
 */
package messages;

import com.google.protobuf.MessageOrBuilder;

/**
 * What the schedule converter reads from a timetable row (Record3) or its builder: the days, the
 * hour and the minutes as text, and the from/to/step times.
 */
public interface RecordOrBuilder extends MessageOrBuilder {
    String getDays();

    String getHour();

    String getMinutes();

    long getFrom();

    long getTo();

    long getStep();
}
