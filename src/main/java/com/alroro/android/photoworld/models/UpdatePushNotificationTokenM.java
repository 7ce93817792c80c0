/*
 * Wraps a single public push notification token string, null until set.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class UpdatePushNotificationTokenM implements Serializable {

    public String token;
}
