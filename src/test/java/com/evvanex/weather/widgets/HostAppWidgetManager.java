/*
 * Applies a provider-wide widget update to every widget id of that provider, so views pushed by
 * ComponentName show up through getViewFor.
 */
package com.evvanex.weather.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Test helper: the home-screen host's part that Robolectric's AppWidgetManager leaves out. On a
 * device, views given for a provider reach each of its widgets; here they are applied to each
 * widget that ShadowAppWidgetManager.createWidget made, so getViewFor shows them.
 */
@Implements(AppWidgetManager.class)
public class HostAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // getAppWidgetIds returns the ids that createWidget registered for this provider, and the
        // int[] overload then stores the views for each of them.
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
