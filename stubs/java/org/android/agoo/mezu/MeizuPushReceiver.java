// Stand-in for the Meizu channel of Umeng push (org.android.agoo.mezu, not served): a plain broadcast
// receiver. There is no Meizu push service here, so it ignores what it receives; subclasses may override.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // no Meizu push service on this device
    }
}
