/*
 * Interface with no members, implemented by ConfirmationDialogResultModel for injection.
 */
package com.alroro.android.photoworld.infrastructure

interface IConfirmationDialogResultModel
