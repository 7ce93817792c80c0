/*
 * Represents a failure as a code, a domain and optional plain and localised descriptions, and can
 * also carry a structured API error response. The static create overloads fill these fields from a
 * bare code, from a code plus text, or from a network failure. For a network failure the code is
 * the HTTP status, or 0 when no status exists, and the domain is the literal text Network error.
 * Reads of the API response fall back to a None kind or empty text when no response is attached.
 * toString uses those reads to choose between the API error text and message, or the domain with a
 * description.
 */
package com.alroro.android.photoworld.models;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.Serializable;

import mibedex.snaps23.com.networklibrary.RequestError;

/**
 * Error model
 */
public class ErrorBaseT implements Serializable {

    private String mDomain;
    private String mDescription;
    private String mLocalizedDescription;
    /**
     * Optional structured error; when null, the API getters return None or empty text and toString
     * falls back to the domain and description.
     */
    private ApiErrorResponse mApiErrorResponse;
    private int mErrorCode;
    /**
     * Codes for errors built through create(int); both differ from the 0 that the network
     * factories use when no status exists.
     */
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CANCELLED = 1;

    public final static String ERROR_DOMAIN = "com.alroro.android.photoworld";

    public ErrorBaseT(int code, String domain, String description,
                      String localizedDescription, ApiErrorResponse apiErrorResponse) {
        mErrorCode = code;
        mDomain = domain;
        mDescription = description;
        mLocalizedDescription = localizedDescription;
        mApiErrorResponse = apiErrorResponse;
    }

    public static ErrorBaseT create(int code) {
        return new ErrorBaseT(code, ERROR_DOMAIN, null, null, null);
    }

    public static ErrorBaseT create(int code, String domain) {
        return new ErrorBaseT(code, domain, null, null, null);
    }

    public static ErrorBaseT create(int code, String domain, String description) {
        return new ErrorBaseT(code, domain, description, null, null);
    }

    public static ErrorBaseT create(VolleyError volleyError, ApiErrorResponse apiErrorResponse) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // No network response means no HTTP status, so the code is 0; the description and
        // localised description come from the Volley error's message methods.
        return new ErrorBaseT(networkResponse == null ? 0 : networkResponse.statusCode, "Network error", volleyError.getMessage(), volleyError.getLocalizedMessage(), apiErrorResponse);
    }

    public static ErrorBaseT create(RequestError requestError, ApiErrorResponse apiErrorResponse) {
        // A null RequestError still yields an error, with code 0 and null descriptions; otherwise
        // its message fills both description fields.
        return new ErrorBaseT(requestError == null ? 0 : requestError.getStatusCode(), "Network error",
                requestError == null ? null : requestError.getMessage(),
                requestError == null ? null : requestError.getMessage(), apiErrorResponse);
    }

    public static ErrorBaseT create(int code, String domain, String description, String localizedDescription) {
        return new ErrorBaseT(code, domain, description, localizedDescription, null);
    }

    public ApiErrorResponse.ApiErrorKind getApiErrorResponseError() {
        return mApiErrorResponse != null ? mApiErrorResponse.error : ApiErrorResponse.ApiErrorKind.None;
    }

    public String getApiErrorResponseErrorText() {
        return mApiErrorResponse != null ? mApiErrorResponse.errorText : "";
    }

    public String getApiErrorResponseMessage() {
        return mApiErrorResponse != null ? mApiErrorResponse.message : "";
    }

    public int getCode() {
        return mErrorCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getLocalizedDescription() {
        // Falls back only on null: an empty localised string is returned as is, which is why
        // toString checks the plain description too.
        return mLocalizedDescription == null ? mDescription : mLocalizedDescription;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (getApiErrorResponseError() != ApiErrorResponse.ApiErrorKind.None) {
            sb.append(getApiErrorResponseErrorText());
            // The separator comes from the platform property, so the result is two lines, for
            // example the error text and then the message.
            sb.append(System.getProperty("line.separator"));
            sb.append(getApiErrorResponseMessage());
        } else {
            sb.append(getDomain());
            sb.append(System.getProperty("line.separator"));
            if (!TextUtils.isEmpty(getLocalizedDescription())) {
                sb.append(getLocalizedDescription());
            } else if (!TextUtils.isEmpty(getDescription())) {
                sb.append(getDescription());
            }
        }

        return sb.toString();
    }
}
