// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): told when a call
// completes, with null on success and the error otherwise.
package com.emarsys.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}
