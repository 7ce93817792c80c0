/*
 * Has no fields, so receivers react only to its type.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out;

public class CreateTokenEvent {
}
