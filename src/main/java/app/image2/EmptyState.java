/*
 * Single shared image state with no painter; getPainter always returns null.
 */
package app.image2;

public final class EmptyState extends ImageState {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final w1.c_2 getPainter() {
        return null;
    }
}
