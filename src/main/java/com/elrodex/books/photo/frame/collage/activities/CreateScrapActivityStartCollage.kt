package com.elrodex.books.photo.frame.collage.activities

import kotlin.jvm.internal.Ref

/**
 * The loading step started by CreateScrapActivityOnCreateAction: decodes the photos, then sets the
 * collage up on the main thread.
 */
internal class CreateScrapActivityStartCollage(private val activity: CreateScrapActivity, private val ref: Ref.IntRef) {
    suspend fun start() = activity.loadCollageImages(ref)
}
