/*
 * Final implementation of ImageFetcher that adds no members of its own.
 */
package app.image;

public final class DefaultImageFetcher implements ImageFetcher {
}
