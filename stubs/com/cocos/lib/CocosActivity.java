// Stand-in for the Cocos engine, which is not in this project: no renderer or script engine, only what this project calls.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** A plain activity whose content is an empty frame where the engine would render. */
public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
