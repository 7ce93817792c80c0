// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves): handed a call's result.
package com.emarsys.core.api.result;

public interface ResultListener<T> {
    void onResult(T result);
}
