/*
 * Adds nothing to ProductDefinitionT; it only gives canvas products their own type.
 */
package com.alroro.android.photoworld.models.productT;

public class CanvasDefinitionT extends ProductDefinitionT {

}
