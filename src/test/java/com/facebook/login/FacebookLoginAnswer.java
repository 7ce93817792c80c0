package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;

/**
 * The answer FacebookActivity gives its caller when the person has signed in: the SDK's own login result for the
 * request the login intent carried (its result class is package-private, so this sits in the SDK's package).
 */
public final class FacebookLoginAnswer {

    private FacebookLoginAnswer() {
    }

    public static Intent signedIn(Intent loginIntent, AccessToken token) {
        LoginClient.Request request = loginIntent.getBundleExtra(LoginFragment.REQUEST_KEY)
                .getParcelable(LoginFragment.EXTRA_REQUEST);
        Bundle answer = new Bundle();
        answer.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        return new Intent().putExtras(answer);
    }
}
