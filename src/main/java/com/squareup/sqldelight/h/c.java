/*
 * Takes nullable long, string and double values at an int index through c, b and f respectively.
 */
package com.squareup.sqldelight.h;

import org.jetbrains.annotations.Nullable;

public interface c {
    void c(int index, @Nullable Long value);
    
    void b(int index, @Nullable String value);
    
    void f(int index, @Nullable Double value);
}
