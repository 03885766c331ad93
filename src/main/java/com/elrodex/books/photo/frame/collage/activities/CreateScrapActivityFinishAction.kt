/*
 * A no-argument function object that finishes the given activity when invoked.
 */
package com.elrodex.books.photo.frame.collage.activities

internal class CreateScrapActivityFinishAction(private val receiver:CreateScrapActivity):() -> Unit {

    override fun invoke() {
      receiver.finish()
    }
}
