/*
 * Three states a request moves through: loading, then failed or succeeded.
 */
package com.elrodex.books.photo.frame.collage.models

enum class RequestState {
    LOADING,
    FAILED,
    SUCCESS
}
