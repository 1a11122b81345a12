/*
 * Runs a single DecodeStep for a request, starting at index 0 with the loader's config.
 */
package app.image

import android.graphics.Bitmap
import app.image.decode.DecodeStep
import app.image.request.ImageRequest
import app.repository.Repositories
import ui.size.Size

/**
 * pusher only records whether a bitmap was given; the bitmap itself is not passed to the step.
 */
suspend fun decode(
    request: ImageRequest,
    loader: Repositories,
    size: Size,
    emitLoad: ImageFetcher,
    bitmap: Bitmap?
): Any? = DecodeStep(
    request = request,
    config = loader.config,
    index = 0,
    buffer = request,
    fetcher = size,
    timestamps = emitLoad,
    pusher = bitmap != null
).run(request)
