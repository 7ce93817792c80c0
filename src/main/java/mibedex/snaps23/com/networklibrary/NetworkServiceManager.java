/*
 * Wraps one Volley request queue behind a lazily created singleton and turns each call into a
 * string request. A successful answer is parsed with the caller's Gson into the requested class,
 * stored in the returned ResultFuture and passed to the caller's RequestCallback. Failures reach
 * the same callback as a timeout or as a RequestError. The future also lets the caller cancel the
 * request.
 */
package mibedex.snaps23.com.networklibrary;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

/**
 * Sends HTTP requests through one Volley queue and parses the JSON answers with Gson. Callbacks run
 * on the main thread.
 */
public final class NetworkServiceManager {

    /**
     * Maps each verb to Volley's int method code, which the StringRequest constructor expects.
     */
    public enum RequestMethod {
        GET(Request.Method.GET),
        POST(Request.Method.POST),
        PUT(Request.Method.PUT),
        DELETE(Request.Method.DELETE);

        private final int volleyMethod;

        RequestMethod(int volleyMethod) {
            this.volleyMethod = volleyMethod;
        }
    }

    private static volatile NetworkServiceManager instance;

    private final RequestQueue requestQueue;

    private NetworkServiceManager(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Double-checked locking on the volatile field creates the queue once. Only the first call's
     * context is used, and its application context is kept so the queue does not hold on to an
     * activity.
     */
    public static NetworkServiceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkServiceManager.class) {
                if (instance == null) {
                    instance = new NetworkServiceManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Sends the request and parses a successful answer into responseClass. A successful answer
     * that does not parse is reported as an error with status 200.
     */
    public <T> ResultFuture<T> sendRequest(final String url, RequestMethod method, final Class<T> responseClass,
                                           final Gson gson, final RequestCallback<T, RequestError> callback) {
        // A one-slot array, because the lambda can only capture an effectively final variable
        // while the future is created after the request. The slot is filled before the request is
        // queued, so it is set by the time a response is delivered.
        final ResultFuture<T>[] future = new ResultFuture[1];
        StringRequest request = new StringRequest(method.volleyMethod, url, response -> {
            T result;
            try {
                result = gson.fromJson(response, responseClass);
            } catch (RuntimeException e) {
                callback.onError(new RequestError(200, e.getMessage()));
                return;
            }
            future[0].setResult(result);
            callback.onSuccess(result);
        }, error -> {
            // A timeout passes only the URL and skips onError, so a caller that handles errors
            // must handle onTimeout as well.
            if (error instanceof TimeoutError) {
                callback.onTimeout(url);
                return;
            }
            NetworkResponse networkResponse = error.networkResponse;
            // With no response at all, such as a connection failure, the status becomes 0.
            callback.onError(new RequestError(networkResponse == null ? 0 : networkResponse.statusCode, error.getMessage()));
        });
        future[0] = new ResultFuture<>(request);
        requestQueue.add(request);
        return future[0];
    }

}
