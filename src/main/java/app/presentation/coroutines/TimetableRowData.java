/*
 * Value holder for a stop's id, type and name; two instances are equal only when all three match.
 */
package app.presentation.coroutines;

import kotlin.jvm.internal.Intrinsics;
import ui.lambda.IntHashCombine;

public final class TimetableRowData {
  public final long stopId;
  public final int stopType;
  public final String stopName;

  public TimetableRowData(String stopName, int stopType, long stopId) {
    this.stopId = stopId;
    this.stopType = stopType;
    this.stopName = stopName;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TimetableRowData)) {
      return false;
    } else {
      TimetableRowData other = (TimetableRowData) o;
      if (stopId != other.stopId) {
        return false;
      } else if (stopType != other.stopType) {
        return false;
      } else {
        return Intrinsics.areEqual(stopName, other.stopName);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash starts as Long.hashCode(stopId) * 31, is combined with stopType through
    // IntHashCombine, and then stopName's hash is added. stopName must be non-null here, although
    // equals accepts null names.
    int hash = Long.hashCode(stopId) * 31;
    hash = IntHashCombine.combine(stopType, hash, 31);
    return stopName.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // The text form starts with the label TimetableRWDataViewModel, not this class's name.
    return "TimetableRWDataViewModel(stopId=" + stopId + ", stopType=" + stopType + ", stopName="
        + stopName + ")";
  }
}
