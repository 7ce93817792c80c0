/*
 * Declares no members; the matching factory fills this handler's fields through
 * CreationValidationErrorHandler_MembersInjector.
 */
package com.alroro.android.photoworld.domain.creationvalidation;

public final class CreationCallCreationValidationErrorHandler_MembersInjector {
}
