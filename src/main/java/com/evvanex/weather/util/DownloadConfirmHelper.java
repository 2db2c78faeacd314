/*
 * Supplies a listener for when an ad asks to download an app. It shows a yes/no dialog on the
 * given activity and passes the choice back: the positive button calls onConfirm and the negative
 * button calls onCancel.
 */
package com.evvanex.weather.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 广告应用下载的二次确认弹窗
 */
public class DownloadConfirmHelper {

    /**
     * 是否使用自定义的下载确认弹窗
     */
    public static boolean USE_CUSTOM_DIALOG = false;

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            // The dialog is built on the requesting activity, so that activity must still be
            // showing.
            new AlertDialog.Builder(activity)
                    .setTitle("下载确认")
                    .setMessage("是否下载该应用？")
                    .setPositiveButton("下载", (dialog, which) -> callBack.onConfirm())
                    .setNegativeButton("取消", (dialog, which) -> callBack.onCancel())
                    .show();
        }
    };
}
