/*
 * Walks each key's list of schedules and keeps the first schedule, in list order, whose hour still
 * has a minute after the given hour and minute. The matching hour goes into one map and the chosen
 * minute into another, both keyed as in schedules and returned together as a
 * NextTimeForMoreDirection. A key with no matching schedule gets no entry in either map. The work
 * never suspends.
 */
package app.nexttime;

import by.syvetia.transport.data.grpc.response.MinuteItem;
import by.syvetia.transport.data.grpc.response.Schedule;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import sorting.IndexedComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/** Finds, per direction, the next departure hour and minute after the given time. */
public final class NextTimesBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, each key with at least one schedule maps to 0 in both maps, and no times are
     * checked.
     */
    public final boolean calculate;
    public final Map schedules;
    public final int hour;
    public final int minute;

    public NextTimesBuilder(int i, int i2, Map map, Continuation continuation, boolean calculate) {
        super(2, continuation);

        this.schedules = map;
        this.calculate = calculate;
        this.hour = i;
        this.minute = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured hour, minute, schedules and calculate flag into a new instance for a
        // fresh run.
        return new NextTimesBuilder(this.hour, this.minute, this.schedules, continuation, this.calculate);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NextTimesBuilder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) schedules.entrySet()) {
            int i = 0;
            while (i < ((List) entry.getValue()).size()) {
                Schedule schedule = (Schedule) ((List) entry.getValue()).get(i);
                // The steps below rely on this order: the last item is compared against minute,
                // and the scan starts from the front looking for the first larger minute.
                List list = CollectionsKt.sortedWith((Iterable) schedule.getMinutes(), new IndexedComparator(9));
                if (!this.calculate) {
                    linkedHashMap.put(entry.getKey(), new Integer(0));
                    linkedHashMap2.put(entry.getKey(), new Integer(0));
                    i++;
                } else if (schedule.getHour() == this.hour && !((Collection) list).isEmpty() && Integer.parseInt(((MinuteItem) CollectionsKt.last(list)).getMinute()) > this.minute || schedule.getHour() > this.hour && !((Collection) list).isEmpty()) {
                    linkedHashMap.put(entry.getKey(), new Integer(schedule.getHour()));
                    if (schedule.getHour() == this.hour) {
                        List<MinuteItem> list2 = list;
                        Iterator it2 = list2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            MinuteItem item = (MinuteItem) it2.next();
                            if (Integer.parseInt(item.getMinute()) > this.minute) {
                                // At 8:40 the scan skips 15 and stores 45 under the key.
                                linkedHashMap2.put(entry.getKey(), new Integer(Integer.parseInt(item.getMinute())));
                                break;
                            }
                        }
                        // Leaves the schedule loop, so later schedules for this key are not
                        // examined.
                        break;
                    } else {
                        // For a later hour the first sorted minute is taken; in the 8:50 example
                        // this stores hour 9 and minute 5.
                        linkedHashMap2.put(entry.getKey(), new Integer(Integer.parseInt(((MinuteItem) CollectionsKt.first(list)).getMinute())));
                        break;
                    }
                } else {
                    i++;
                }
            }
        }
        return new NextTimeForMoreDirection(linkedHashMap, linkedHashMap2);
    }
}
