/*
 * Stand-in for the QWeather SDK (com.qweather.sdk, not served): the calls the app makes.
 * Each call asks the server stand-in (stubs/server, under "/qweather" at HttpUtils.BASE_URL, the
 * weather.server setting) over OkHttp, fills the bean from the JSON answer and hands it to
 * onSuccess on the main thread. A failed request, an HTTP error or an answer whose "code" is not
 * "200" (e.g. an unknown location) goes to onError, also on the main thread.
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvanex.weather.util.http.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.ocean.TideBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable throwable);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultMinutelyListener {
        void onError(Throwable throwable);

        void onSuccess(GridMinutelyBean gridMinutelyBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable throwable);

        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultAirDailyListener {
        void onError(Throwable throwable);

        void onSuccess(AirDailyBean airDailyBean);
    }

    public interface OnResultWarningListener {
        void onError(Throwable throwable);

        void onSuccess(WarningBean warningBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable throwable);

        void onSuccess(IndicesBean indicesBean);
    }

    public interface OnResultGeoListener {
        void onError(Throwable throwable);

        void onSuccess(GeoBean geoBean);
    }

    public interface OnResultOceanTideListener {
        void onError(Throwable throwable);

        void onSuccess(TideBean tideBean);
    }

    /** What a call does with its answer: one of the two, always on the main thread. */
    private interface Result<T> {
        void success(T bean);

        void error(Throwable throwable);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /** location: "lon,lat" or a city id. */
    public static void getWeatherNow(Context context, String location, final OnResultWeatherNowListener listener) {
        ask("/v7/weather/now", new String[]{"location", location}, WeatherNowBean.class, new Result<WeatherNowBean>() {
            public void success(WeatherNowBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getWeather15D(Context context, String location, final OnResultWeatherDailyListener listener) {
        ask("/v7/weather/15d", new String[]{"location", location}, WeatherDailyBean.class, new Result<WeatherDailyBean>() {
            public void success(WeatherDailyBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getWeather24Hourly(Context context, String location, final OnResultWeatherHourlyListener listener) {
        ask("/v7/weather/24h", new String[]{"location", location}, WeatherHourlyBean.class, new Result<WeatherHourlyBean>() {
            public void success(WeatherHourlyBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getMinutely(Context context, double longitude, double latitude, final OnResultMinutelyListener listener) {
        String location = String.format(Locale.US, "%.2f,%.2f", longitude, latitude);
        ask("/v7/minutely/5m", new String[]{"location", location}, GridMinutelyBean.class, new Result<GridMinutelyBean>() {
            public void success(GridMinutelyBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getAirNow(Context context, String location, Lang lang, final OnResultAirNowListener listener) {
        ask("/v7/air/now", new String[]{"location", location, "lang", lang.getCode()}, AirNowBean.class, new Result<AirNowBean>() {
            public void success(AirNowBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getAir5D(Context context, String location, Lang lang, final OnResultAirDailyListener listener) {
        ask("/v7/air/5d", new String[]{"location", location, "lang", lang.getCode()}, AirDailyBean.class, new Result<AirDailyBean>() {
            public void success(AirDailyBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getWarning(Context context, String location, final OnResultWarningListener listener) {
        ask("/v7/warning/now", new String[]{"location", location}, WarningBean.class, new Result<WarningBean>() {
            public void success(WarningBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    final OnResultIndicesListener listener) {
        StringBuilder type = new StringBuilder();
        for (IndicesType t : types) {
            if (type.length() > 0) {
                type.append(',');
            }
            type.append(t.getCode());
        }
        ask("/v7/indices/1d", new String[]{"location", location, "lang", lang.getCode(), "type", type.toString()},
                IndicesBean.class, new Result<IndicesBean>() {
                    public void success(IndicesBean bean) { listener.onSuccess(bean); }
                    public void error(Throwable throwable) { listener.onError(throwable); }
                });
    }

    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang,
                                        final OnResultGeoListener listener) {
        ask("/v2/city/lookup", new String[]{"location", location, "range", range.getCode(),
                "number", String.valueOf(number), "lang", lang.getCode()}, GeoBean.class, new Result<GeoBean>() {
            public void success(GeoBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    /** location: a tide station id (e.g. "P2929"); date: "yyyyMMdd". */
    public static void getOceanTide(Context context, String location, String date, final OnResultOceanTideListener listener) {
        ask("/v7/ocean/tide", new String[]{"location", location, "date", date}, TideBean.class, new Result<TideBean>() {
            public void success(TideBean bean) { listener.onSuccess(bean); }
            public void error(Throwable throwable) { listener.onError(throwable); }
        });
    }

    private static <T> void ask(String path, String[] query, final Class<T> type, final Result<T> result) {
        HttpUrl base = HttpUrl.parse(HttpUtils.BASE_URL + "/qweather" + path);
        if (base == null) {
            deliverError(result, new IOException("not a URL: " + HttpUtils.BASE_URL));
            return;
        }
        HttpUrl.Builder url = base.newBuilder();
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1] == null ? "" : query[i + 1]);
        }
        final String asked = path + " " + url.build().query();
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(result, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final T bean;
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + asked);
                    }
                    JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement code = root.get("code");
                    if (code == null || !"200".equals(code.getAsString())) {
                        throw new IOException("code " + code + " for " + asked);
                    }
                    // Gson fills only the fields the stub beans declare: parts of the answer such
                    // as updateTime, fxLink and refer are dropped, whereas the SDK's beans expose
                    // them.
                    bean = gson.fromJson(root, type);
                } catch (Exception e) {
                    deliverError(result, e);
                    return;
                } finally {
                    response.close();
                }
                main().post(new Runnable() {
                    @Override
                    public void run() {
                        result.success(bean);
                    }
                });
            }
        });
    }

    private static <T> void deliverError(final Result<T> result, final Throwable throwable) {
        main().post(new Runnable() {
            @Override
            public void run() {
                result.error(throwable);
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
}
