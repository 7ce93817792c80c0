/*
 * Adds nothing to ProductDefinitionT; it only gives print products their own type.
 */
package com.alroro.android.photoworld.models.productT;

public class PrintDefinitionT extends ProductDefinitionT {

}
