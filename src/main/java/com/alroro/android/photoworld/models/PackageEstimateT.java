/*
 * Public-field, serializable list of packages paired with an integer sequence number.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Remote package Estimate model
 */
public class PackageEstimateT implements Serializable {
    public ArrayList<PackageT> packages;
    public int sequenceNumber;
}
