/*
 * Adds no members to ICreationValidationErrorHandler; it gives the creation-call handler a type of
 * its own for injection.
 */
package com.alroro.android.photoworld.domain.creationvalidation

interface ICreationCallCreationValidationErrorHandler : ICreationValidationErrorHandler
