/*
 * Holds two lists side by side. The constructor accepts ArrayLists and stores them as plain Lists
 * without copying.
 */
package app.presentation.coroutines;

import java.util.ArrayList;
import java.util.List;

public final class StopListPair {
   public final List first;
   public final List second;

   public StopListPair(ArrayList first, ArrayList second) {
      this.first = first;
      this.second = second;
   }
}
