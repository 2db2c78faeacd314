/*
 * Binds the air-quality screen's layout to typed view references so callers reach each widget
 * through a field instead of repeated lookups. Callers get an instance either from inflate, which
 * builds R.layout.activity_air_quality and then delegates to bind, or from bind directly on a view
 * that is already inflated. bind resolves each ID in a fixed order, then passes every found view
 * to the private constructor, which only stores them. The fields never change afterwards. If any
 * ID is absent the whole binding fails with an exception, so a returned instance has every field
 * set.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AirQualityCirCular2;
import com.evvanex.weather.util.view.SlideListenerScrollview;

/**
 * 空气质量
 * <p/>
 */

public final class ActivityAirQualityBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy, returned by getRoot. bind fills it by casting the view it
     * receives to LinearLayout, so the layout's outermost element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the first of four ad-position views, and each of the four comes from its own ID.
     * Renaming any one of them in the layout makes bind fail for the whole screen.
     */
    @NonNull
    public final LinearLayout airAdPosition1;

    @NonNull
    public final FrameLayout airAdPosition1Contain;

    @NonNull
    public final LinearLayout airAdPosition2;

    @NonNull
    public final FrameLayout airAdPosition2Contain;

    /**
     * Typed as LinearLayout, so the view with ID air_bg must be one. findViewById's result is cast
     * to the declared type, so a different widget at that ID throws ClassCastException instead of
     * yielding null.
     */
    @NonNull
    public final LinearLayout airBg;

    /**
     * Pollutant fields come in Layout/Number pairs for CO, NO2, O3, PM10, PM2.5 and SO2, each a
     * LinearLayout plus a TextView. Both are found independently from the root, so nothing here
     * checks that the TextView sits inside its LinearLayout.
     */
    @NonNull
    public final LinearLayout airCoLayout;

    @NonNull
    public final TextView airCoNumber;

    /**
     * The forecast rows repeat one five-field pattern for One through Five: Aqi, Date, Text and
     * Week TextViews plus a Layout LinearLayout. Fields are in alphabetical order, so Five and
     * Four come before One, Three and Two. That same order is the order in which bind checks them.
     */
    @NonNull
    public final TextView airForecastFiveAqi;

    @NonNull
    public final TextView airForecastFiveDate;

    @NonNull
    public final LinearLayout airForecastFiveLayout;

    @NonNull
    public final TextView airForecastFiveText;

    @NonNull
    public final TextView airForecastFiveWeek;

    @NonNull
    public final TextView airForecastFourAqi;

    @NonNull
    public final TextView airForecastFourDate;

    @NonNull
    public final LinearLayout airForecastFourLayout;

    @NonNull
    public final TextView airForecastFourText;

    @NonNull
    public final TextView airForecastFourWeek;

    /**
     * Found by air_forecast_layout alone. bind treats it as a separate lookup and does not relate
     * it to the five numbered row layouts.
     */
    @NonNull
    public final LinearLayout airForecastLayout;

    @NonNull
    public final TextView airForecastOneAqi;

    @NonNull
    public final TextView airForecastOneDate;

    @NonNull
    public final LinearLayout airForecastOneLayout;

    @NonNull
    public final TextView airForecastOneText;

    @NonNull
    public final TextView airForecastOneWeek;

    @NonNull
    public final TextView airForecastThreeAqi;

    @NonNull
    public final TextView airForecastThreeDate;

    @NonNull
    public final LinearLayout airForecastThreeLayout;

    @NonNull
    public final TextView airForecastThreeText;

    @NonNull
    public final TextView airForecastThreeWeek;

    @NonNull
    public final TextView airForecastTwoAqi;

    @NonNull
    public final TextView airForecastTwoDate;

    @NonNull
    public final LinearLayout airForecastTwoLayout;

    @NonNull
    public final TextView airForecastTwoText;

    @NonNull
    public final TextView airForecastTwoWeek;

    @NonNull
    public final LinearLayout airNo2Layout;

    @NonNull
    public final TextView airNo2Number;

    @NonNull
    public final LinearLayout airO3Layout;

    @NonNull
    public final TextView airO3Number;

    @NonNull
    public final LinearLayout airPm10Layout;

    @NonNull
    public final TextView airPm10Number;

    @NonNull
    public final LinearLayout airPm25Layout;

    @NonNull
    public final TextView airPm25Number;

    @NonNull
    public final LinearLayout airQualityRank;

    /**
     * airScrollview and viewAirCir use the app's own view classes. The layout must declare these
     * exact types, or subclasses, at those IDs, or the typed lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SlideListenerScrollview airScrollview;

    @NonNull
    public final LinearLayout airSo2Layout;

    @NonNull
    public final TextView airSo2Number;

    @NonNull
    public final TextView airText;

    /**
     * The four airTips TextViews are looked up separately from airTipsLayout. As with the
     * pollutant pairs, bind does not verify that they are its children.
     */
    @NonNull
    public final TextView airTipsGanmao;

    @NonNull
    public final TextView airTipsKongTiao;

    @NonNull
    public final LinearLayout airTipsLayout;

    @NonNull
    public final TextView airTipsLvyou;

    @NonNull
    public final TextView airTipsYundong;

    /**
     * This is the last field and also the last lookup in bind. If it is the only view missing,
     * every other ID has already been found before the failure is reported.
     */
    @NonNull
    public final AirQualityCirCular2 viewAirCir;

    /**
     * Only stores its arguments and performs no null checks of its own, so the non-null guarantee
     * comes entirely from bind, its only caller. Keeping it private forces every instance through
     * that path.
     */
    private ActivityAirQualityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airAdPosition1,
            @NonNull FrameLayout airAdPosition1Contain, @NonNull LinearLayout airAdPosition2,
            @NonNull FrameLayout airAdPosition2Contain, @NonNull LinearLayout airBg,
            @NonNull LinearLayout airCoLayout, @NonNull TextView airCoNumber,
            @NonNull TextView airForecastFiveAqi, @NonNull TextView airForecastFiveDate,
            @NonNull LinearLayout airForecastFiveLayout, @NonNull TextView airForecastFiveText,
            @NonNull TextView airForecastFiveWeek, @NonNull TextView airForecastFourAqi,
            @NonNull TextView airForecastFourDate, @NonNull LinearLayout airForecastFourLayout,
            @NonNull TextView airForecastFourText, @NonNull TextView airForecastFourWeek,
            @NonNull LinearLayout airForecastLayout, @NonNull TextView airForecastOneAqi,
            @NonNull TextView airForecastOneDate, @NonNull LinearLayout airForecastOneLayout,
            @NonNull TextView airForecastOneText, @NonNull TextView airForecastOneWeek,
            @NonNull TextView airForecastThreeAqi, @NonNull TextView airForecastThreeDate,
            @NonNull LinearLayout airForecastThreeLayout, @NonNull TextView airForecastThreeText,
            @NonNull TextView airForecastThreeWeek, @NonNull TextView airForecastTwoAqi,
            @NonNull TextView airForecastTwoDate, @NonNull LinearLayout airForecastTwoLayout,
            @NonNull TextView airForecastTwoText, @NonNull TextView airForecastTwoWeek,
            @NonNull LinearLayout airNo2Layout, @NonNull TextView airNo2Number,
            @NonNull LinearLayout airO3Layout, @NonNull TextView airO3Number,
            @NonNull LinearLayout airPm10Layout, @NonNull TextView airPm10Number,
            @NonNull LinearLayout airPm25Layout, @NonNull TextView airPm25Number,
            @NonNull LinearLayout airQualityRank, @NonNull SlideListenerScrollview airScrollview,
            @NonNull LinearLayout airSo2Layout, @NonNull TextView airSo2Number,
            @NonNull TextView airText, @NonNull TextView airTipsGanmao,
            @NonNull TextView airTipsKongTiao, @NonNull LinearLayout airTipsLayout,
            @NonNull TextView airTipsLvyou, @NonNull TextView airTipsYundong,
            @NonNull AirQualityCirCular2 viewAirCir) {
        // Assignments mirror the parameter list one to one. Adding a view means changing the
        // field, parameter, assignment, lookup in bind and constructor call together. Many
        // parameters share the TextView type, so swapping two arguments in bind's call would still
        // compile but put the wrong view in a field.
        this.rootView = rootView;
        this.airAdPosition1 = airAdPosition1;
        this.airAdPosition1Contain = airAdPosition1Contain;
        this.airAdPosition2 = airAdPosition2;
        this.airAdPosition2Contain = airAdPosition2Contain;
        this.airBg = airBg;
        this.airCoLayout = airCoLayout;
        this.airCoNumber = airCoNumber;
        this.airForecastFiveAqi = airForecastFiveAqi;
        this.airForecastFiveDate = airForecastFiveDate;
        this.airForecastFiveLayout = airForecastFiveLayout;
        this.airForecastFiveText = airForecastFiveText;
        this.airForecastFiveWeek = airForecastFiveWeek;
        this.airForecastFourAqi = airForecastFourAqi;
        this.airForecastFourDate = airForecastFourDate;
        this.airForecastFourLayout = airForecastFourLayout;
        this.airForecastFourText = airForecastFourText;
        this.airForecastFourWeek = airForecastFourWeek;
        this.airForecastLayout = airForecastLayout;
        this.airForecastOneAqi = airForecastOneAqi;
        this.airForecastOneDate = airForecastOneDate;
        this.airForecastOneLayout = airForecastOneLayout;
        this.airForecastOneText = airForecastOneText;
        this.airForecastOneWeek = airForecastOneWeek;
        this.airForecastThreeAqi = airForecastThreeAqi;
        this.airForecastThreeDate = airForecastThreeDate;
        this.airForecastThreeLayout = airForecastThreeLayout;
        this.airForecastThreeText = airForecastThreeText;
        this.airForecastThreeWeek = airForecastThreeWeek;
        this.airForecastTwoAqi = airForecastTwoAqi;
        this.airForecastTwoDate = airForecastTwoDate;
        this.airForecastTwoLayout = airForecastTwoLayout;
        this.airForecastTwoText = airForecastTwoText;
        this.airForecastTwoWeek = airForecastTwoWeek;
        this.airNo2Layout = airNo2Layout;
        this.airNo2Number = airNo2Number;
        this.airO3Layout = airO3Layout;
        this.airO3Number = airO3Number;
        this.airPm10Layout = airPm10Layout;
        this.airPm10Number = airPm10Number;
        this.airPm25Layout = airPm25Layout;
        this.airPm25Number = airPm25Number;
        this.airQualityRank = airQualityRank;
        this.airScrollview = airScrollview;
        this.airSo2Layout = airSo2Layout;
        this.airSo2Number = airSo2Number;
        this.airText = airText;
        this.airTipsGanmao = airTipsGanmao;
        this.airTipsKongTiao = airTipsKongTiao;
        this.airTipsLayout = airTipsLayout;
        this.airTipsLvyou = airTipsLvyou;
        this.airTipsYundong = airTipsYundong;
        this.viewAirCir = viewAirCir;
    }

    /**
     * Returns the exact view that was passed to bind, satisfying the ViewBinding contract.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root's layout attributes are not resolved against any
     * parent, and the view is not attached, so placing it is left to the caller.
     */
    @NonNull
    public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from the
        // parent's type while deferring attachment, which is done explicitly below.
        View root = inflater.inflate(R.layout.activity_air_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment. If an ID is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view, not just one from inflate. Each ID is searched among rootView and its
     * descendants, and rootView must be a LinearLayout for the final cast.
     */
    @NonNull
    public static ActivityAirQualityBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one breaks out to report its ID.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the code
        // below. id always holds the last ID tried, which is the missing one when control arrives
        // there.
        missingId: {
            // Assigning id before each lookup is what makes the error message name the right view.
            // Moving the assignment after findViewById would report the previous ID instead.
            id = R.id.air_ad_position_1;
            LinearLayout airAdPosition1 = rootView.findViewById(id);
            // A null here means no view under rootView carries this ID. A view of the wrong type
            // throws on the line above instead of reaching this check.
            if (airAdPosition1 == null) {
                break missingId;
            }

            id = R.id.air_ad_position_1_contain;
            FrameLayout airAdPosition1Contain = rootView.findViewById(id);
            if (airAdPosition1Contain == null) {
                break missingId;
            }

            id = R.id.air_ad_position_2;
            LinearLayout airAdPosition2 = rootView.findViewById(id);
            if (airAdPosition2 == null) {
                break missingId;
            }

            id = R.id.air_ad_position_2_contain;
            FrameLayout airAdPosition2Contain = rootView.findViewById(id);
            if (airAdPosition2Contain == null) {
                break missingId;
            }

            id = R.id.air_bg;
            LinearLayout airBg = rootView.findViewById(id);
            if (airBg == null) {
                break missingId;
            }

            id = R.id.air_co_layout;
            LinearLayout airCoLayout = rootView.findViewById(id);
            if (airCoLayout == null) {
                break missingId;
            }

            id = R.id.air_co_number;
            TextView airCoNumber = rootView.findViewById(id);
            if (airCoNumber == null) {
                break missingId;
            }

            // Suppose both air_forecast_five_aqi and air_text are absent. The exception names
            // air_forecast_five_aqi, because it is checked first in this alphabetical sequence.
            id = R.id.air_forecast_five_aqi;
            TextView airForecastFiveAqi = rootView.findViewById(id);
            if (airForecastFiveAqi == null) {
                break missingId;
            }

            id = R.id.air_forecast_five_date;
            TextView airForecastFiveDate = rootView.findViewById(id);
            if (airForecastFiveDate == null) {
                break missingId;
            }

            id = R.id.air_forecast_five_layout;
            LinearLayout airForecastFiveLayout = rootView.findViewById(id);
            if (airForecastFiveLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_five_text;
            TextView airForecastFiveText = rootView.findViewById(id);
            if (airForecastFiveText == null) {
                break missingId;
            }

            id = R.id.air_forecast_five_week;
            TextView airForecastFiveWeek = rootView.findViewById(id);
            if (airForecastFiveWeek == null) {
                break missingId;
            }

            id = R.id.air_forecast_four_aqi;
            TextView airForecastFourAqi = rootView.findViewById(id);
            if (airForecastFourAqi == null) {
                break missingId;
            }

            id = R.id.air_forecast_four_date;
            TextView airForecastFourDate = rootView.findViewById(id);
            if (airForecastFourDate == null) {
                break missingId;
            }

            id = R.id.air_forecast_four_layout;
            LinearLayout airForecastFourLayout = rootView.findViewById(id);
            if (airForecastFourLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_four_text;
            TextView airForecastFourText = rootView.findViewById(id);
            if (airForecastFourText == null) {
                break missingId;
            }

            id = R.id.air_forecast_four_week;
            TextView airForecastFourWeek = rootView.findViewById(id);
            if (airForecastFourWeek == null) {
                break missingId;
            }

            id = R.id.air_forecast_layout;
            LinearLayout airForecastLayout = rootView.findViewById(id);
            if (airForecastLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_one_aqi;
            TextView airForecastOneAqi = rootView.findViewById(id);
            if (airForecastOneAqi == null) {
                break missingId;
            }

            id = R.id.air_forecast_one_date;
            TextView airForecastOneDate = rootView.findViewById(id);
            if (airForecastOneDate == null) {
                break missingId;
            }

            id = R.id.air_forecast_one_layout;
            LinearLayout airForecastOneLayout = rootView.findViewById(id);
            if (airForecastOneLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_one_text;
            TextView airForecastOneText = rootView.findViewById(id);
            if (airForecastOneText == null) {
                break missingId;
            }

            id = R.id.air_forecast_one_week;
            TextView airForecastOneWeek = rootView.findViewById(id);
            if (airForecastOneWeek == null) {
                break missingId;
            }

            id = R.id.air_forecast_three_aqi;
            TextView airForecastThreeAqi = rootView.findViewById(id);
            if (airForecastThreeAqi == null) {
                break missingId;
            }

            id = R.id.air_forecast_three_date;
            TextView airForecastThreeDate = rootView.findViewById(id);
            if (airForecastThreeDate == null) {
                break missingId;
            }

            id = R.id.air_forecast_three_layout;
            LinearLayout airForecastThreeLayout = rootView.findViewById(id);
            if (airForecastThreeLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_three_text;
            TextView airForecastThreeText = rootView.findViewById(id);
            if (airForecastThreeText == null) {
                break missingId;
            }

            id = R.id.air_forecast_three_week;
            TextView airForecastThreeWeek = rootView.findViewById(id);
            if (airForecastThreeWeek == null) {
                break missingId;
            }

            id = R.id.air_forecast_two_aqi;
            TextView airForecastTwoAqi = rootView.findViewById(id);
            if (airForecastTwoAqi == null) {
                break missingId;
            }

            id = R.id.air_forecast_two_date;
            TextView airForecastTwoDate = rootView.findViewById(id);
            if (airForecastTwoDate == null) {
                break missingId;
            }

            id = R.id.air_forecast_two_layout;
            LinearLayout airForecastTwoLayout = rootView.findViewById(id);
            if (airForecastTwoLayout == null) {
                break missingId;
            }

            id = R.id.air_forecast_two_text;
            TextView airForecastTwoText = rootView.findViewById(id);
            if (airForecastTwoText == null) {
                break missingId;
            }

            id = R.id.air_forecast_two_week;
            TextView airForecastTwoWeek = rootView.findViewById(id);
            if (airForecastTwoWeek == null) {
                break missingId;
            }

            id = R.id.air_no2_layout;
            LinearLayout airNo2Layout = rootView.findViewById(id);
            if (airNo2Layout == null) {
                break missingId;
            }

            id = R.id.air_no2_number;
            TextView airNo2Number = rootView.findViewById(id);
            if (airNo2Number == null) {
                break missingId;
            }

            id = R.id.air_o3_layout;
            LinearLayout airO3Layout = rootView.findViewById(id);
            if (airO3Layout == null) {
                break missingId;
            }

            id = R.id.air_o3_number;
            TextView airO3Number = rootView.findViewById(id);
            if (airO3Number == null) {
                break missingId;
            }

            id = R.id.air_pm10_layout;
            LinearLayout airPm10Layout = rootView.findViewById(id);
            if (airPm10Layout == null) {
                break missingId;
            }

            id = R.id.air_pm10_number;
            TextView airPm10Number = rootView.findViewById(id);
            if (airPm10Number == null) {
                break missingId;
            }

            id = R.id.air_pm25_layout;
            LinearLayout airPm25Layout = rootView.findViewById(id);
            if (airPm25Layout == null) {
                break missingId;
            }

            id = R.id.air_pm25_number;
            TextView airPm25Number = rootView.findViewById(id);
            if (airPm25Number == null) {
                break missingId;
            }

            id = R.id.air_quality_rank;
            LinearLayout airQualityRank = rootView.findViewById(id);
            if (airQualityRank == null) {
                break missingId;
            }

            id = R.id.air_scrollview;
            SlideListenerScrollview airScrollview = rootView.findViewById(id);
            if (airScrollview == null) {
                break missingId;
            }

            id = R.id.air_so2_layout;
            LinearLayout airSo2Layout = rootView.findViewById(id);
            if (airSo2Layout == null) {
                break missingId;
            }

            id = R.id.air_so2_number;
            TextView airSo2Number = rootView.findViewById(id);
            if (airSo2Number == null) {
                break missingId;
            }

            id = R.id.air_text;
            TextView airText = rootView.findViewById(id);
            if (airText == null) {
                break missingId;
            }

            id = R.id.air_tips_ganmao;
            TextView airTipsGanmao = rootView.findViewById(id);
            if (airTipsGanmao == null) {
                break missingId;
            }

            id = R.id.air_tips_kong_tiao;
            TextView airTipsKongTiao = rootView.findViewById(id);
            if (airTipsKongTiao == null) {
                break missingId;
            }

            id = R.id.air_tips_layout;
            LinearLayout airTipsLayout = rootView.findViewById(id);
            if (airTipsLayout == null) {
                break missingId;
            }

            id = R.id.air_tips_lvyou;
            TextView airTipsLvyou = rootView.findViewById(id);
            if (airTipsLvyou == null) {
                break missingId;
            }

            id = R.id.air_tips_yundong;
            TextView airTipsYundong = rootView.findViewById(id);
            if (airTipsYundong == null) {
                break missingId;
            }

            // Unlike the snake-case IDs above, this ID is mixed case, view_AirCir. The lookup has
            // to use it exactly as it appears in R.
            id = R.id.view_AirCir;
            AirQualityCirCular2 viewAirCir = rootView.findViewById(id);
            if (viewAirCir == null) {
                break missingId;
            }

            // Reached only when all 52 lookups succeeded. The cast assumes the root passed in is a
            // LinearLayout; otherwise it throws ClassCastException, after every lookup has already
            // run.
            return new ActivityAirQualityBinding((LinearLayout) rootView, airAdPosition1,
                    airAdPosition1Contain, airAdPosition2, airAdPosition2Contain, airBg,
                    airCoLayout, airCoNumber, airForecastFiveAqi, airForecastFiveDate,
                    airForecastFiveLayout, airForecastFiveText, airForecastFiveWeek,
                    airForecastFourAqi, airForecastFourDate, airForecastFourLayout,
                    airForecastFourText, airForecastFourWeek, airForecastLayout, airForecastOneAqi,
                    airForecastOneDate, airForecastOneLayout, airForecastOneText, airForecastOneWeek,
                    airForecastThreeAqi, airForecastThreeDate, airForecastThreeLayout,
                    airForecastThreeText, airForecastThreeWeek, airForecastTwoAqi,
                    airForecastTwoDate, airForecastTwoLayout, airForecastTwoText,
                    airForecastTwoWeek, airNo2Layout, airNo2Number, airO3Layout, airO3Number,
                    airPm10Layout, airPm10Number, airPm25Layout, airPm25Number, airQualityRank,
                    airScrollview, airSo2Layout, airSo2Number, airText, airTipsGanmao,
                    airTipsKongTiao, airTipsLayout, airTipsLvyou, airTipsYundong, viewAirCir);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. The message then
        // reads like Missing required view with ID: <package>:id/air_text rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because each field is declared @NonNull. Failing here
        // means a binding with a null field is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
