/*
 * Drives the VIP purchase screens under Robolectric. Each test logs in with its own number, opens
 * a VIP center screen and waits for its price to load. It then picks a payment path and follows
 * the intents the screens start, building each next screen from the intent it received. The
 * helpers keep no state between calls: text reads a TextView by id, latestPopup returns the last
 * popup the application showed, started blocks until an activity start is queued and then removes
 * it, and orders opens the order list and waits until it has loaded.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evvanex.weather.R;
import com.evvanex.weather.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying VIP: the order, the payment services' answers, the result screens and the order list. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    /**
     * JUnit applies this rule around every test; the prices, contact number and order rows
     * asserted below are the ones the screens load while it is in place.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the id through the decor view, so it finds any view in the activity's window, not
     * only views in the content layout.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Robolectric tracks popups per application, so this returns the newest popup from any screen;
     * call it right after the click that should open one.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the screen to start the next one, and gives its intent. */
    private static Intent started(Activity activity) throws InterruptedException {
        // peek leaves the intent queued so the wait can poll for it; get then removes it, so the
        // next call waits for a new start instead of returning the same intent.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The order list as OrderActivity shows it. */
    private static ListView orders() throws InterruptedException {
        // A new OrderActivity is built on every call, so the list shows the orders as loaded at
        // that moment.
        Activity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ListView list = order.findViewById(R.id.order_listview);
        View empty = order.findViewById(R.id.order_layout_null_status);
        // Loading ends in one of two states: an adapter is set on the list, or the empty-state
        // layout becomes visible. Waiting for either lets an account with no orders pass, but then
        // the adapter may be null, so callers read it only when an order must exist.
        Screens.waitFor(() -> list.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void unpaidAlipayPurchaseEndsOnPayFailAndLeavesAnUnpaidOrder() throws Exception {
        Screens.login("13800004001");
        // Before any purchase the list is hidden, which means the wait ended on the empty state.
        assertEquals(View.GONE, orders().getVisibility());

        Activity vip = Robolectric.buildActivity(VipCenterNewActivity.class).setup().get();
        // The price must be loaded before the click, because the pay popup opened next is expected
        // to show the same amount.
        Screens.waitFor(() -> text(vip, R.id.vip_center_new_member_long_price_now).equals("￥98.00"));
        vip.findViewById(R.id.vip_center_new_member_long_layout).performClick();
        View pay = latestPopup().getContentView();
        assertEquals("￥98.00", text(pay, R.id.pay_pop_method_goods_price));
        // No paid answer has been queued for PayTask in this test, and the next assertions expect
        // the Alipay path to end on the fail screen.
        pay.findViewById(R.id.pay_pop_method_ali).performClick();
        Intent fail = started(vip);
        assertEquals(PayFailActivity.class.getName(), fail.getComponent().getClassName());

        // The fail screen is built from the exact intent the VIP screen started, so any extras it
        // carries arrive as they would in the app.
        Activity failScreen = Robolectric.buildActivity(PayFailActivity.class, fail).setup().get();
        failScreen.findViewById(R.id.order_pay_result_fail_tips).performClick();
        // The tips link opens a contact popup, and the WeChat contact is read from that popup's
        // content view.
        assertEquals("13800000002", text(latestPopup().getContentView(), R.id.contacts_wechat_content));
        failScreen.findViewById(R.id.order_pay_result_fail_button_continue).performClick();
        assertEquals(HomeActivity.class.getName(), started(failScreen).getComponent().getClassName());

        // A second orders() call opens a new list that now holds the single unpaid order, with "-"
        // in the pay-time and out-trade-number fields.
        ListView list = orders();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("未付款", text(row, R.id.item_order_status));
        assertEquals("限时特惠 年度会员", text(row, R.id.item_order_sku));
        assertEquals("-", text(row, R.id.item_order_time_pay));
        assertEquals("-", text(row, R.id.item_order_out_trade_no));
    }

    @Test
    public void paidAlipayAnswerEndsOnPaySuccessAndMakesNoMember() throws Exception {
        Screens.login("13800004002");
        Activity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // This screen shows the amount without the currency sign, unlike the price field of
        // VipCenterNewActivity.
        Screens.waitFor(() -> text(vip, R.id.vip_center_order_amount).equals("98.00"));
        // Queues the JSON that the next Alipay call returns as a paid result; the success screen
        // must then show its out_trade_no and the Alipay method label.
        PayTask.answerNextPaidForTest("{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"A2024\",\"timestamp\":\"2024-05-01 10:00:00\"}}");
        vip.findViewById(R.id.vip_center_btn_confirm).performClick();
        Intent success = started(vip);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());

        Activity successScreen = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("A2024", text(successScreen, R.id.order_pay_success_order_number));
        assertEquals("支付宝", text(successScreen, R.id.order_pay_result_order_pay_method_cont));
        successScreen.findViewById(R.id.order_pay_result_order_button).performClick();
        assertEquals(HomeActivity.class.getName(), started(successScreen).getComponent().getClassName());
        // the server stand-in has had no payment: the status refreshed on success still says no member
        assertEquals("false", RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN_INFO", 0).getString("vip_status", ""));
    }

    @Test
    public void weChatOrderOfTheSilverCardIsSavedButCannotBePaidHere() throws Exception {
        Screens.login("13800004003");
        Activity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        Screens.waitFor(() -> text(vip, R.id.vip_center_order_amount).equals("98.00"));
        // a drag at the left end of the cards switches to silver
        long now = SystemClock.uptimeMillis();
        // A single ACTION_MOVE at (5, 5), with down time and event time both set to now, is enough
        // for the card scroll's touch handling. Idling the main looper afterwards runs whatever
        // the card switch posted, before the labels are read.
        vip.findViewById(R.id.vip_center_card_scroll).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("白银会员", text(vip, R.id.vip_center_now_vip));
        // The order amount follows the selected card: 98.00 before the switch, 6.00 after it.
        assertEquals("6.00", text(vip, R.id.vip_center_order_amount));

        // One click on the pay control switches the method label to the WeChat Pay text asserted
        // next.
        vip.findViewById(R.id.vip_center_pay_control).performClick();
        assertEquals("微信支付", text(vip, R.id.vip_center_pay_method));
        vip.findViewById(R.id.vip_center_btn_confirm).performClick();
        // No screen start follows a WeChat order, so the test waits for its trade number to appear
        // in the WX_ORDER preferences; the empty default means it has not been written yet.
        Screens.waitFor(() -> !vip.getSharedPreferences("WX_ORDER", 0).getString("trade_no", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The order has been saved, but no result screen was started and the VIP screen stays
        // open.
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertFalse(vip.isFinishing());

        // getView with a null parent is enough to read the row. The first row must be this order,
        // and its trade number must equal the one saved in WX_ORDER.
        View row = orders().getAdapter().getView(0, null, null);
        assertEquals("入门推荐 白银月卡", text(row, R.id.item_order_sku));
        assertEquals("未付款", text(row, R.id.item_order_status));
        assertEquals(vip.getSharedPreferences("WX_ORDER", 0).getString("trade_no", ""), text(row, R.id.item_order_trade_no));
    }
}
