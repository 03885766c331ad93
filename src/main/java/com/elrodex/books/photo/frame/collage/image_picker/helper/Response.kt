package com.elrodex.books.photo.frame.collage.image_picker.helper

/**
 * Wrapper class that contains a [Response] with data and/or an error message.
 *
 * @param <T> data that is returned
 */
abstract class Response<T>
/**
 * Constructor for a Response. Only the subclasses are meant to be used.
 *
 * @param data  data returned.
 * @param errorMessage error message if getting the data failed.
 */
    (val data: T? = null,
     val errorMessage: String? = null) {

    /**
     * Represents a successful response.
     *
     * @param <T> in case of a success some data is returned.
     */
    class Success<T>
    /**
     * Constructor with the data.
     *
     * @param data The returned data.
     */
        (data: T?) : Response<T>(data)

    /**
     * Represents a failed response.
     *
     * @param <T> the expected return type
     */
    class Error<T> : Response<T>(errorMessage = "Failed...!")

    /**
     * Loading carries neither data nor an error message, so both read as null. Only Error sets
     * errorMessage, and always to the same fixed text.
     */
    class Loading<T> : Response<T>()
}
