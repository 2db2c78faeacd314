/*
 * Builds SkinActivity and CartoonActivity and checks that each RecyclerView holds five items and
 * that the first skin is marked as in use. It also checks that a click or long press only toasts
 * the item's toString. The toasts are matched by prefix, so fields after the name may change.
 */
package com.evvanex.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvanex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The background and character shops: their grids, and taps that only say what was tapped. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void skinAndCartoonGridsShowTheirItemsAndTapsToast() {
        Activity skin = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView skins = skin.findViewById(R.id.skin_recyclerview);
        assertEquals(5, skins.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for positions that are not laid out. These
        // asserts rely on positions 0 to 2 being bound after setup.
        RecyclerView.ViewHolder first = skins.findViewHolderForAdapterPosition(0);
        assertEquals("已使用", ((TextView) first.itemView.findViewById(R.id.skin_item_btn)).getText().toString());
        skins.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Only the prefix up to the name is fixed, so startsWith is used.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("点击了SkinInfo{name='夜上海'"));
        // A long press gives the "长按了" prefix where a click gives "点击了".
        skins.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("长按了SkinInfo{name='冬日阳光'"));

        Activity cartoon = Robolectric.buildActivity(CartoonActivity.class).setup().get();
        RecyclerView cartoons = cartoon.findViewById(R.id.cartoon_recyclerview);
        assertEquals(5, cartoons.getAdapter().getItemCount());
        cartoons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("点击了CartoonInfo{name='小爱同学'"));
    }
}
