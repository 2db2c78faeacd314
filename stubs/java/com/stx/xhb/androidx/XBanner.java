// Stand-in for the XBanner carousel (com.stx.xhb.androidx, not served): only a binding
// (fragment_vip_channel) holds one and no code fills it, so it is a plain container view.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XBanner extends FrameLayout {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
