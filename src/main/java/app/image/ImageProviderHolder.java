/*
 * Holds a mutable static Repositories reference and an eagerly built holder instance.
 */
package app.image;

public final class ImageProviderHolder {

    /**
     * Starts as null because nothing in this class assigns it.
     */
    public static Repositories provider;
    public static final ImageProviderHolder instance;
    static {
        ImageProviderHolder owner = new ImageProviderHolder();
        instance = owner;
    }
}
