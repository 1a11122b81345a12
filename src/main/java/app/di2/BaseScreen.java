package app.di2;

/**
 * Adds no state or behaviour; subclasses supply the f9.f_2 and i9.a_2 methods.
 */
public abstract class BaseScreen implements f9.f_2, i9.a_2 {
  public BaseScreen() {}
}
