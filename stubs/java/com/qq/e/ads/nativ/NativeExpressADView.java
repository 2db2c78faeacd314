// Stand-in for the Tencent GDT ads SDK (not served): the view of a loaded template ad (never handed out, as no ad is served).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public abstract class NativeExpressADView extends FrameLayout {

    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract void destroy();

    public abstract void render();

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);
}
