package mibedex.snaps23.com.networklibrary;

import com.android.volley.Request;

/**
 * A request on its way: it can be cancelled, and holds the parsed result once it has arrived.
 */
public class ResultFuture<T> {

    private final Request<?> request;
    private volatile T result;

    ResultFuture(Request<?> request) {
        this.request = request;
    }

    void setResult(T result) {
        this.result = result;
    }

    /**
     * The parsed response, or null while it has not arrived or when the request failed.
     */
    public T getResult() {
        return result;
    }

    /**
     * After this no callback is told anything about the request.
     */
    public void cancel() {
        request.cancel();
    }

    public boolean isCancelled() {
        return request.isCanceled();
    }

}
