package com.telriro.storagehelper.utils

/**
 * Result of a storage operation: progress, error or success.
 */
sealed class StorageResult<T> {
    /**
     * All three results share T so callers switch over one typed result for any operation.
     */
    class Progress<T>(var progress: Int) : StorageResult<T>()
    class Error<T>(var errorType: ErrorType) : StorageResult<T>()
    class Success<T>(var data: T) : StorageResult<T>()
}
