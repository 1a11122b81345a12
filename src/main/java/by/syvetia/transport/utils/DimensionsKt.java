package by.syvetia.transport.utils;

import by.syvetia.transport.App;

import kotlin.math.MathKt;

public final class DimensionsKt {

  /**
   * Get resource's dimension.
   *
   * @param resId dimension resource's id
   * @return int dimension.
   */
  public static final int getDimension(int resId) {
    App app = App.getInstance();

    // Rounds the pixel dimension to the nearest int rather than truncating, so 10.6 px becomes 11.
    return MathKt.roundToInt(app.getResources().getDimension(resId));
  }
}
