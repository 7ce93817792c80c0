/*
 * Carries a package id and a physical scale factor. Nothing in this class sets them, so they start
 * as null and 0.0f unless filled elsewhere.
 */
package com.alroro.android.photoworld.models.print.kit;

import java.io.Serializable;

public class InstructionT implements Serializable {

    private String packageId;
    private float physicalScaleFactor;

    public String getPackageId() {
        return packageId;
    }

    public float getPhysicalScaleFactor() {
        return physicalScaleFactor;
    }

}
