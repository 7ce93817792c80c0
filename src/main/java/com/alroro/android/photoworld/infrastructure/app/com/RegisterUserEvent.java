/*
 * Serializable marker message with no fields; only its type matters.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class RegisterUserEvent implements Serializable {
    // no operation
}
