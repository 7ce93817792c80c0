/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.fentanor.mibedex;

public class sobelBitCode {
}
