package ui.size;

import app.image.ImageSourceContinuation;

/**
 * The providers shown return a Size from resolveSize, though the declared result type is Object.
 */
public interface SizeProvider {
    /**
     * Returns the size the image should be decoded to.
     */
    Object resolveSize(final ImageSourceContinuation scope);
}
