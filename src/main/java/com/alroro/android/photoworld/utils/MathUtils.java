package com.alroro.android.photoworld.utils;

import android.graphics.PointF;

import java.math.BigDecimal;

public class MathUtils
{
    public static final String LOG_TAG = "MathUtils";

    private static float orientation(PointF a, PointF b, PointF c)
    {
        return crossProduct(a.x, a.y, b.x, b.y, c.x, c.y);
    }

    /**
     * Twice the signed area of triangle a, b, c. Its sign gives the turn direction. Example:
     * a=(1,0), b=(0,1), c=(0,0) gives 1.
     */
    private static float crossProduct(float ax, float ay, float bx, float by, float cx, float cy)
    {
        return (ax - cx) * (by - cy) - (bx - cx) * (ay - cy);
    }

    public static boolean isInsideTriangle(PointF p0, PointF p1, PointF p2, PointF point)
    {
        // True when all three orientation tests share a sign. A zero result counts on the
        // non-negative side.
        boolean b1, b2, b3;

        b1 = orientation(p0, p1, p2) < 0f;
        b2 = orientation(p0, p2, point) < 0f;
        b3 = orientation(p0, point, p1) < 0f;

        return ((b1 == b2) && (b2 == b3));
    }

    /**
     * <p>Round a float to the number of decimals place requested.</p>
     *
     * @param value A float with the value
     * @param places A int with the decimals places requested
     * @return A float with the correct rounding
     */
    public static float roundFloat(float value, int places)
    {
        // The float is widened to double first, so a value that is not exact rounds by its double
        // expansion. An exact value such as 0.125 with 2 places rounds half up to 0.13.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);

        // The result is the nearest float to the rounded decimal, so 0.13 is not stored exactly.
        return bd.floatValue();
    }

    public static float round(float value, int places)
    {
        return roundFloat(value, places);
    }

    public static double round(double value, int places)
    {
        return BigDecimal.valueOf(value).setScale(places, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
