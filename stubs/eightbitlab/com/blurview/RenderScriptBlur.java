// Stand-in for BlurView (eightbitlab.com.blurview), not served: names the blur algorithm; no RenderScript is used.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
