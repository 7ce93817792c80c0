package com.squareup.sqldelight;

/**
 * Declares a public interface with no methods of its own.
 */
public interface f {
}
