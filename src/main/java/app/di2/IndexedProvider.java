package app.di2;

import app.factories.Supplier;

/**
 * Links a SwitchingProvider to one index; the supplier holds no other state.
 */
public final class IndexedProvider implements Supplier {
  /**
   * Set to 0, 1 or 2 by SwitchingProvider cases 42 to 44.
   */
  public final int index;

  public final SwitchingProvider owner;

  public IndexedProvider(SwitchingProvider owner, int index) {
    this.index = index;
    this.owner = owner;
  }
}
