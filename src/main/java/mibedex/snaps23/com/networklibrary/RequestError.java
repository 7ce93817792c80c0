package mibedex.snaps23.com.networklibrary;

/**
 * A failed request: the HTTP status (0 when no response came back) and the message.
 */
public class RequestError {

    private final int statusCode;
    private final String message;

    public RequestError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

}
