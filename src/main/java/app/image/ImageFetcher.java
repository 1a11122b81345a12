/*
 * An ImageFetcher is a LoadListener; the interface adds a shared DefaultImageFetcher constant.
 */
package app.image;

import load.LoadListener;

public interface ImageFetcher extends LoadListener {

    public static final DefaultImageFetcher defaultFetcher = new DefaultImageFetcher();
}
