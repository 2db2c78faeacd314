/*
 * Handles the opening of a push message: the activity shows its layout and hands its launch intent
 * to an UmengNotifyClick helper, which reads the message and calls back onMessage. onMessage picks
 * a target by the message's after_open value and opens the main screen, a web page or a named
 * activity. onNewIntent passes later intents to the same helper, so a reused instance still reacts
 * to new taps.
 */
package com.evvanex.weather.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evvanex.weather.R;
import com.evvanex.weather.activity.MainActivity;
import com.evvanex.weather.activity.WebViewActivity;
import com.evvanex.weather.base.BaseActivity;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends BaseActivity {

    private static final String TAG = "TianQi";
    /**
     * Created once per activity instance; onMessage fires only after its onCreate or onNewIntent
     * has been given an intent.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        protected void onMessage(UMessage msg) {
            switch (msg.after_open) {
                case UMessage.NOTIFICATION_GO_APP:
                    Log.d(TAG, "onMessage: go_app");
                    Intent goApp = new Intent(MfrMessageActivity.this, MainActivity.class);
                    startActivity(goApp);
                    break;
                case UMessage.NOTIFICATION_GO_URL:
                    Log.d(TAG, "onMessage: go_url");
                    Intent goUrl = new Intent(MfrMessageActivity.this, WebViewActivity.class);
                    // Passes a fixed title and the message's url to WebViewActivity as extras.
                    goUrl.putExtra("title", "详情");
                    goUrl.putExtra("url", msg.url);
                    startActivity(goUrl);
                    break;
                case UMessage.NOTIFICATION_GO_ACTIVITY:
                    Log.d(TAG, "onMessage: go_activity");
                    Intent goActivity = new Intent();
                    // The class name comes from the message itself and is looked up inside the
                    // fixed package; a name with no matching activity makes startActivity throw
                    // ActivityNotFoundException.
                    goActivity.setClassName("com.evvanex.weather", msg.activity);
                    startActivity(goActivity);
                    break;
                // Other after_open values start nothing, so only this activity stays on screen.
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(this);
        setContentView(R.layout.activity_mfr_message);
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotificationClick.onNewIntent(intent);
    }

}
