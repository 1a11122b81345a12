/*
 * Holds a Location and a list of PlaceEntity with value semantics: two instances are equal when
 * both fields are equal. The hash and the text form come from the same two fields.
 */
package app.presentation.coroutines;

import app.favorite.model.PlaceEntity;
import by.syvetia.transport.data.utils.Location;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetAllPlacesData {
   public final Location location;
   public final List<PlaceEntity> places;

   public GetAllPlacesData(Location location, List<PlaceEntity> places) {
      this.location = location;
      this.places = places;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GetAllPlacesData)) {
         return false;
      } else {
         GetAllPlacesData other = (GetAllPlacesData)o;
         // areEqual handles null, so two instances with null fields still compare equal.
         if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.places, other.places);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here because hashCode is called on them directly; the result
      // is location hash * 31 + places hash.
      int hash = this.location.hashCode();
      return hash * 31 + this.places.hashCode();
   }

   @Override
   public final String toString() {
      return "GetAllPlacesData(location=" + this.location + ", places=" + this.places + ")";
   }
}
