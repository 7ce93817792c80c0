/*
 * Extends ProductDefinitionT with the frame options and mount options that a framed print offers.
 */
package com.alroro.android.photoworld.models.productT;

public class FramedPrintDefinitionT extends ProductDefinitionT {

    public FrameDefinition frameDefinition;
    public MountDefinition mountDefinition;
}
