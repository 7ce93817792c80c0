/*
 * Serializable type with no fields, so instances carry nothing beyond their class.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class ThemeRainbowChosenEvent implements Serializable {
}
