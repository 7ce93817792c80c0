/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.alroro.android.photoworld.domain.interfaces;

public interface IRemoteOperationCompletionHandler {
}
