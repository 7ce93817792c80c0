/*
 * Serializable type with no fields; only its class carries meaning.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import java.io.Serializable;

public class HandleBackPressedPageEditorEvent implements Serializable {

}
