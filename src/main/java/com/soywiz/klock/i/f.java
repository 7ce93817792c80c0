/*
 * Splits a value into units by repeated division: each call returns floor(remaining magnitude /
 * divisor) with the original sign and keeps the remainder. For example, -3725 gives -1 for 3600,
 * leaving 125, then -2 for 60.
 */
package com.soywiz.klock.i;

public final class f {
    private final double c;
    private double a;
    private final double b;

    public f(double original) {
        this.c = original;
        this.a = Math.abs(original);
        this.b = Math.signum(original);
    }

    public final double a(double divisor) {
        double old = this.a;
        this.a = old % divisor;
        double result = (double)Math.floor(old / divisor) * this.b;
        return result;
    }

    public final double b(int divisor) {
        return a((double)divisor);
    }

    public final int c(double divisor) {
        return (int)this.a(divisor);
    }

    public final int d(int divisor) {
        return c((double)divisor);
    }
}
