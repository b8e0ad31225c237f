/*
 * Declares the read-marking use case, callable like a function with a profile-id request.
 */
package com.zalvara.android.chat.usecase.read

fun interface MarkMessagesReadUseCase {
    operator fun invoke(requestDTO: ProfileIdRequest): MarkReadResponse
}
