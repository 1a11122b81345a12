/*
 * Abstract base for image load states; subclasses supply the painter through getPainter, and the
 * painter may be null.
 */
package app.image2;

public abstract class ImageState {
    public abstract w1.c_2 getPainter();
}
