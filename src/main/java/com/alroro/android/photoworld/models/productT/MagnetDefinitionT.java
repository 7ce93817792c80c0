/*
 * Adds nothing to ProductDefinitionT; it only gives magnet products their own type.
 */
package com.alroro.android.photoworld.models.productT;

public class MagnetDefinitionT extends ProductDefinitionT {

}
