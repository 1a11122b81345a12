/*
 * Checks on a route's start and end NamedPoints: that both are present, that neither sits at the
 * 0.0 start coordinate, and that they are not both the user's location by name. A point counts as
 * at the start when its latitude or its longitude equals 0.0 exactly, so a point with only one
 * zero coordinate already matches.
 */
package by.syvetia.transport.utils.utils;

import app.favorite.model.NamedPoint;

import java.util.Objects;

public final class CheckPointsKt {
  public static final boolean checkIsNullPoints(
      NamedPoint pathPointFrom, NamedPoint pathPointTo) {
    return pathPointFrom != null && pathPointTo != null;
  }

  public static final boolean checkIsNotOriginPoints(
      NamedPoint pathPointFrom, NamedPoint pathPointTo) {
    return !checkPointFrom(pathPointFrom) && !checkPointTo(pathPointTo);
  }

  public static final boolean checkPointFrom(NamedPoint pathPointFrom) {
    return pathPointFrom.lat == START_POINT_COORDINATES || pathPointFrom.lon == START_POINT_COORDINATES;
  }

  public static final boolean checkPointTo(NamedPoint pathPointTo) {
    return pathPointTo.lat == START_POINT_COORDINATES || pathPointTo.lon == START_POINT_COORDINATES;
  }

  public static final boolean checkIsNotMyLocationPoints(
      NamedPoint pathPointFrom, NamedPoint pathPointTo,
      String myLocationString) {
    return !Objects.equals(pathPointFrom.name, myLocationString) || !Objects.equals(pathPointTo.name, myLocationString);
  }

  public static final double START_POINT_COORDINATES = 0.0;

}
