/*
 * Fetches a request through the repositories, always passing 1 as the second argument.
 */
package app.image

import app.image.request.ImageRequest
import app.repository.Repositories

suspend fun loadImage(loader: Repositories, request: ImageRequest): Any? =
    loader.fetch(request, 1)
