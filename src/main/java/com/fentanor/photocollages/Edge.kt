/*
 * The four sides of a rectangle: left, top, right, bottom.
 */
package com.fentanor.photocollages

enum class Edge {
    left,
    top,
    right,
    bottom
}
