/*
 * Three layout operations with no codes or lookup.
 */
package com.alroro.android.photoworld.enums;

public enum LayoutsOperationType {
    DownloadLayouts,
    FaceDetection,
    MigrateLayouts
}
