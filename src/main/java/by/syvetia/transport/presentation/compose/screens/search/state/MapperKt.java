/*
 * Converts stop and place records to search items and back again. A group of stop rows becomes one
 * stop item with per-stop lists, and a place becomes an address item. An address item becomes a
 * place again under a given parent id. Each mapper rejects null input through Intrinsics and
 * passes its boolean flag through unchanged.
 */
package by.syvetia.transport.presentation.compose.screens.search.state;

import kotlin.collections.CollectionsKt;

import app.favorite.model.Place;
import app.favorite.model.StopEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapperKt {
    /**
     * The list must not be empty, because CollectionsKt.first throws NoSuchElementException on an
     * empty list. The four lists stay index-aligned with the input, so entry i of each belongs to
     * stop i. The shared fields come from the first stop only.
     */
    public static final StopInfoItem mapToSearchItem(List<StopEntity> stops, boolean flag) {
        Intrinsics.checkNotNullParameter(stops, "<this>");
        ArrayList<Long> arrayList = new ArrayList<>();
        ArrayList<Double> arrayList2 = new ArrayList<>();
        ArrayList<Double> arrayList3 = new ArrayList<>();
        ArrayList<String> arrayList4 = new ArrayList<>();
        Iterator<StopEntity> it = stops.iterator();
        while (it.hasNext()) {
            StopEntity stopEntity = it.next();
            arrayList.add(Long.valueOf(stopEntity.externalId));
            arrayList2.add(Double.valueOf(stopEntity.latitude));
            arrayList3.add(Double.valueOf(stopEntity.longitude));
            arrayList4.add(stopEntity.address);
        }
        // The int id is the first external id cast from long, which keeps only its low 32 bits: 5
        // stays 5, but 4294967301 becomes 5.
        return new StopInfoItem(arrayList, (int) ((Number) CollectionsKt.first(arrayList)).longValue(), ((StopEntity) CollectionsKt.first(stops)).transportType, ((StopEntity) CollectionsKt.first(stops)).name, ((StopEntity) CollectionsKt.first(stops)).nameNational, ((StopEntity) CollectionsKt.first(stops)).nameEn, ((StopEntity) CollectionsKt.first(stops)).updateTime, flag, arrayList2, arrayList3, arrayList4);
    }

    public static final SearchItem mapToSearchItem(Place place, boolean flag) {
        Intrinsics.checkNotNullParameter(place, "<this>");
        return new AddressInfoItem(place.id, place.type, place.name, place.parentId, place.street, place.houseNumber, place.latitude, place.longitude, flag);
    }

    /**
     * The parent id comes from the caller, not from the item.
     */
    public static final Place mapToAddressInfoEntity(AddressInfoItem addressInfoItem, long parentId) {
        Intrinsics.checkNotNullParameter(addressInfoItem, "<this>");
        return new Place(0, addressInfoItem.getId(), addressInfoItem.getName(), parentId, addressInfoItem.getStreet(), addressInfoItem.getHouseNumber(), addressInfoItem.getLat(), addressInfoItem.getLon());
    }
}
