/*
 * Exposes one shared q_2 object, built with the argument 15, as a constant.
 */
package app.image;

import app.transport.mapping.q_2;

public interface ImageCacheConfig {

    public static final q_2 cache = new q_2(15);
}
