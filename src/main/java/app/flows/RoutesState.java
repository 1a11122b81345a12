package app.flows;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable-reference state holding the current route filter type and the routes loaded for it.
 */
public final class RoutesState {
   public final RouteFilterType currentTypeOfLoadingRoute;
   public final List listOfRoutes;

   public RoutesState(RouteFilterType currentTypeOfLoadingRoute, java.util.List listOfRoutes) {
      // Only the list is checked for null. The filter type may be null, and hashCode
      // treats a null filter type as 0.
      Intrinsics.checkNotNullParameter(listOfRoutes, "listOfRoutes");
      this.currentTypeOfLoadingRoute = currentTypeOfLoadingRoute;
      this.listOfRoutes = listOfRoutes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RoutesState)) {
         return false;
      }
      RoutesState state = (RoutesState) other;
      // Uses a reference comparison, which is correct for enum values and for null.
      if (this.currentTypeOfLoadingRoute != state.currentTypeOfLoadingRoute) {
         return false;
      }
      if (!Intrinsics.areEqual(this.listOfRoutes, state.listOfRoutes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null currentTypeOfLoadingRoute hashes to 0, consistent with equals, which
      // accepts null.
      int hash = this.currentTypeOfLoadingRoute == null ? 0 : this.currentTypeOfLoadingRoute.hashCode();
      return hash * 31 + this.listOfRoutes.hashCode();
   }

   @Override
   public final String toString() {
      return "RoutesState(currentTypeOfLoadingRoute=" + this.currentTypeOfLoadingRoute + ", listOfRoutes=" + this.listOfRoutes + ")";
   }
}
