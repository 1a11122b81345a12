/*
 * Value key pairing a country string with a place id. Equality and hashing use both fields, so
 * keys with the same country and id match in hash-based collections.
 */
package app.flows;

import kotlin.jvm.internal.Intrinsics;

public final class RouteKey {
   public final String placeCountry;
   public final long placeId;

   public RouteKey(String placeCountry, long placeId) {
      // A null country is rejected here, which lets hashCode call placeCountry.hashCode() without
      // a null check.
      Intrinsics.checkNotNullParameter(placeCountry, "placeCountry");
      this.placeCountry = placeCountry;
      this.placeId = placeId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteKey)) {
         return false;
      }
      RouteKey routeKey = (RouteKey) other;
      return Intrinsics.areEqual(this.placeCountry, routeKey.placeCountry) && placeId == routeKey.placeId;
   }

   @Override
   public final int hashCode() {
      int hash = this.placeCountry.hashCode();
      // Example: "DE" hashes to 2177 and id 7 to 7, giving 2177 * 31 + 7 = 67494.
      return hash * 31 + Long.hashCode(placeId);
   }

   @Override
   public final String toString() {
      return "LoadRoutesInfo(placeCountry=" + this.placeCountry + ", placeId=" + placeId + ")";
   }
}
