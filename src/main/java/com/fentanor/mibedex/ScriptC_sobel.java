/*
 * RenderScript ScriptC subclass whose protected constructor passes a zero id and a null
 * RenderScript.
 */
package com.fentanor.mibedex;

import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

public class ScriptC_sobel extends ScriptC {
    protected ScriptC_sobel() {
        super((int) 0, (RenderScript) null);
    }
}
