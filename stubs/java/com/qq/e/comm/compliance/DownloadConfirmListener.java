// Stand-in for the Tencent GDT ads SDK (not served): asks the app to confirm an app download started from an ad.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
