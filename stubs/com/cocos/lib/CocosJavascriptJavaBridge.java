// Stand-in for the Cocos engine, which is not in this project: no renderer or script engine, only what this project calls.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    /** There is no script engine here: the script is written to the log. */
    public static void evalString(String script) {
        Log.d("CocosJavascriptJavaBridge", script);
    }
}
