/*
 * Abstract base that implements v8.a_2 and adds no members.
 */
package app.image2;

public abstract class BaseTarget
        implements v8.a_2 {
}
