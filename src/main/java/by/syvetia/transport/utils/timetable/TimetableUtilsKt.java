package by.syvetia.transport.utils.timetable;

import collections.ListUtils;

import android.content.Context;

import app.di2.R_strings;

import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo;

import java.util.List;
import java.util.Objects;

import tuples.ValuePair;

public final class TimetableUtilsKt {
    /**
     * Negative sentinels inside raw time lists. Any other value becomes a TypeOfTime.Time carrying
     * that number.
     */
    private static final int TIME_EMPTY = -4;
    private static final int TIME_DELAYED = -3;
    private static final int TIME_ARRIVES = -2;
    private static final int TIME_COMING_SOON = -1;

    private static final TypeOfTime convertTime(int time){

        switch (time){
            case TIME_COMING_SOON:{
                return TypeOfTime.TimeComingSoon.INSTANCE;
            }
            case TIME_ARRIVES:{
                return TypeOfTime.TimeArrives.INSTANCE;
            }
            case TIME_DELAYED:{
                return TypeOfTime.TimeDelayed.INSTANCE;
            }
            case TIME_EMPTY:{
                return TypeOfTime.TimeEmpty.INSTANCE;
            }
            default:{
                return new TypeOfTime.Time(time);
            }
        }
    }

    /**
     * True when at least one of the two times is not from the schedule.
     */
    private static final boolean isGps(ScoreboardRouteInfo scoreboardRouteInfo){
        return (!scoreboardRouteInfo.isScheduledFirstTime() || !scoreboardRouteInfo.isScheduledSecondTime());
    }

    public static final boolean secondIsGps(ScoreboardRouteInfo scoreboardRouteInfo){
        // The second time counts as GPS only for types other than 5, with a non-empty list, a
        // second entry that is not TIME_EMPTY, and an unscheduled second time.
        return (isGps(scoreboardRouteInfo) && scoreboardRouteInfo.getType() != 5
                && !scoreboardRouteInfo.getInfoList().isEmpty()
                && !Integer.valueOf(TIME_EMPTY).equals(ListUtils.getOrNull(1, scoreboardRouteInfo.getInfoList()))
                && !scoreboardRouteInfo.isScheduledSecondTime());
    }

    public static final boolean firstIsGps(ScoreboardRouteInfo scoreboardRouteInfo){
        // Unlike secondIsGps, this does not check the entry's value against TIME_EMPTY.
        return (isGps(scoreboardRouteInfo) && scoreboardRouteInfo.getType() != 5
                && !scoreboardRouteInfo.getInfoList().isEmpty()
                && !scoreboardRouteInfo.isScheduledFirstTime());
    }

    private static final String formattingArriveTime(Context context, int time){
        // Values under 60 show minutes only; larger ones split into hours and minutes, e.g. 135
        // gives 2 and 15.
        return  time < 60 ? context.getString(R_strings.min, time) : context.getString(R_strings.h_min_rw,time/60,time%60);
    }

    /**
     * Converts the first two entries of the list into a pair of times
     * @return pair of times; the second one is Empty when the list has fewer than two entries
     * @param infoList list of raw time values
     */
    public static final ValuePair getTime(List<Integer> infoList){
        // An empty list yields TimeEmpty first and Empty second. Entries past the second are
        // ignored. Empty means no value, unlike the TimeEmpty sentinel.
        return infoList.size() == 1
                ? new ValuePair(convertTime(infoList.get(0)), TypeOfTime.Empty.INSTANCE)
                : infoList.size() >= 2
                ? new ValuePair(convertTime(infoList.get(0)), convertTime(infoList.get(1)))
                : new ValuePair(convertTime(TIME_EMPTY), TypeOfTime.Empty.INSTANCE);
    }

    /**
     * Only TypeOfTime.Empty counts as empty; a TimeEmpty value is not empty here.
     */
    public static final boolean isNotEmpty(TypeOfTime $this$isNotEmpty){
        return !Objects.equals($this$isNotEmpty, TypeOfTime.Empty.INSTANCE);
    }

    public static final boolean isEmpty(TypeOfTime $this$isEmpty){
        return Objects.equals($this$isEmpty, TypeOfTime.Empty.INSTANCE);
    }
}
