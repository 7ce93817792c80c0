/*
 * Lists NONE together with the insert, delete and update kinds.
 */
package com.alroro.android.photoworld.models

enum class ActionType {
    NONE, INSERT, DELETE, UPDATE
}
