// Part of the Emarsys SDK stand-in (com.emarsys:emarsys-sdk, which no registry here serves). Push is not rebuilt:
// the token is only kept.
package com.emarsys.push;

import com.emarsys.core.api.result.CompletionListener;

public class PushApi {

    private String pushToken;

    public void setPushToken(String pushToken, CompletionListener completionListener) {
        synchronized (this) {
            this.pushToken = pushToken;
        }
        if (completionListener != null) {
            completionListener.onCompleted(null);
        }
    }

    public synchronized String getPushToken() {
        return pushToken;
    }
}
