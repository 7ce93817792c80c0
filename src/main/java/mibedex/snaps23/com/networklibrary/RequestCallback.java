package mibedex.snaps23.com.networklibrary;

/**
 * Told how one request ended: a parsed response, an error, or a timeout naming the request.
 */
public interface RequestCallback<T, E> {

    void onSuccess(T response);

    void onError(E response);

    void onTimeout(String requestFuture);

}
