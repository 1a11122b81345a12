/*
 * Comparator whose behaviour is fixed by kind at construction; GroupedSearchItemsMapper sorts with
 * kind 0. Each branch casts both arguments to the type it expects, so pairing a kind with the
 * wrong element type fails with ClassCastException.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem;
import model.PaddingItem;
import by.syvetia.transport.utils.types.TrainTypes;
import app.favorite.model.StopEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StopComparator implements Comparator {
   public final int kind;

  // Kind 0 orders stops by type priority (200003, 200001, 200004, then the rest),
  // kind 1 by longitude, any other kind railway filter items by their train type's place id.
  @Override
  public final int compare(Object first, Object second) {
    switch( kind ) {
      case 0: {
        StopInfoItem stop1 = (StopInfoItem)first;
        StopInfoItem stop2 = (StopInfoItem)second;
        int type = stop1.getType();
        Integer priority;
        // A lower priority sorts first. Example: types 200004 and 200003 get 2 and 0, so compare
        // returns a positive value and the 200003 item goes first. Two unknown types both get 3
        // and compare equal.
        switch(type) {
          case 200001:
            priority = 1;
            break;
          case 200003:
            priority = 0;
            break;
          case 200004:
            priority = 2;
            break;
          default:
            priority = 3;
        }
        Integer firstPriority = priority;
        type = stop2.getType();
        switch(type) {
          case 200001:
            priority = 1;
            break;
          case 200003:
            priority = 0;
            break;
          case 200004:
            priority = 2;
            break;
          default:
            priority = 3;
        }

        return ComparisonsKt.compareValues(firstPriority, priority);
      }
      case 1: {
        StopEntity stop1 = (StopEntity)first;
        StopEntity stop2 = (StopEntity)second;
        // Ascending, so the stop with the smaller longitude comes first.
        return ComparisonsKt.compareValues(stop1.longitude, stop2.longitude);
      }
      default: {
        PaddingItem item1 = (PaddingItem)first;
        PaddingItem item2 = (PaddingItem)second;
        // getItem must return a TrainTypes for both items, or the cast fails; place ids are
        // compared ascending.
        return ComparisonsKt.compareValues(((TrainTypes) item1.getItem()).getPlaceId(), ((TrainTypes) item2.getItem()).getPlaceId());
      }
    }
  }

  public StopComparator(int kind) {
    this.kind = kind;
  }
}
