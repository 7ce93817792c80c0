/*
 * Layout kinds, each carrying a fixed integer code from 0 to 7.
 */
package com.fentanor.photocollages

enum class LayoutType(val type: Int) {
    unknown(0),
    singleHeightRow(1),
    mixedHeightRow(2),
    singleWidthColumn(3),
    mixedWidthColumn(4),
    spiral(5),
    freestyle(6),
    singleSquareHeight(7)
}
