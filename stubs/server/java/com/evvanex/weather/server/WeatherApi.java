/*
 * Part of the server stand-in (see StandInServer): the QWeather calls of the client stand-in in
 * stubs/java. A location is a city id or "lon,lat" (the nearest city of data/cities.json within
 * 300 km); the weather of a city comes from data/weather/ID.json and is dated at answer time
 * (today and the following days, the coming hours, China time). Tides are worked out for the
 * asked day from each harbour's constants in data/harbours.json. An unknown location, city or
 * harbour gets code "404".
 */
package com.evvanex.weather.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

class WeatherApi implements StandInServer.Api {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX", Locale.US);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final double NEAREST_KM = 300;
    /** Periods of the two tide constituents, in hours: lunar semi-diurnal and luni-solar diurnal. */
    private static final double M2_HOURS = 12.4206;
    private static final double K1_HOURS = 23.9345;
    private static final ZonedDateTime TIDE_EPOCH = ZonedDateTime.of(2024, 1, 1, 0, 0, 0, 0, ZONE);

    private final Data data;

    WeatherApi(Data data) {
        this.data = data;
    }

    @Override
    public JsonNode answer(StandInServer.Request r) throws IOException {
        switch (r.path) {
            case "/v2/city/lookup":
                // Only location and number are read in this stub. QWeather's lookup also accepts
                // coordinates, adm, range and lang, and it limits number to 1 to 20. Here a
                // "lon,lat" text matches no city and gives 404, and any number is used as given.
                return lookup(r.param("location"), r.params.containsKey("number") ? Integer.parseInt(r.param("number")) : 10);
            case "/v7/ocean/tide":
                return tide(r.param("location"), r.param("date"));
            case "/v7/weather/now":
            case "/v7/weather/15d":
            case "/v7/weather/24h":
            case "/v7/minutely/5m":
            case "/v7/air/now":
            case "/v7/air/5d":
            case "/v7/warning/now":
            case "/v7/indices/1d":
                break;
            default:
                return null;
        }
        JsonNode city = resolve(r.param("location"));
        JsonNode weather = city == null ? null : data.file("weather/" + city.path("id").asText() + ".json");
        if (weather == null) {
            return StandInServer.error("404", "unknown location: " + r.param("location"));
        }
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        ObjectNode answer = StandInServer.ok();
        switch (r.path) {
            case "/v7/weather/now": {
                ObjectNode item = answer.putObject("now");
                // The obsTime is the current China time rounded down to ten minutes, and the
                // values are the same fixed data on every call. QWeather instead reports the time
                // and values of a real observation.
                item.put("obsTime", TIME.format(now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 10 * 10)));
                item.setAll((ObjectNode) weather.path("now").deepCopy());
                break;
            }
            case "/v7/weather/15d":
                dated(answer.putArray("daily"), weather.path("daily"), now.toLocalDate());
                break;
            case "/v7/weather/24h": {
                ArrayNode hourly = answer.putArray("hourly");
                JsonNode byClock = weather.path("hourlyByClockHour");
                ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
                for (int i = 1; i <= 24; i++) {
                    ZonedDateTime at = hour.plusHours(i);
                    ObjectNode item = hourly.addObject();
                    item.put("fxTime", TIME.format(at));
                    item.setAll((ObjectNode) byClock.get(at.getHour()).deepCopy());
                }
                break;
            }
            case "/v7/minutely/5m": {
                JsonNode minutely = weather.path("minutely");
                answer.put("summary", minutely.path("summary").asText());
                ArrayNode list = answer.putArray("minutely");
                ZonedDateTime start = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() / 5 * 5);
                int i = 0;
                for (JsonNode precip : minutely.path("precip")) {
                    ObjectNode item = list.addObject();
                    item.put("fxTime", TIME.format(start.plusMinutes(5L * i++)));
                    item.put("precip", precip.asText());
                    // Every entry is typed "rain" in this stub, even when precip is zero, whereas
                    // QWeather reports "rain" or "snow" according to the kind of precipitation.
                    item.put("type", "rain");
                }
                break;
            }
            case "/v7/air/now": {
                ObjectNode item = answer.putObject("now");
                item.put("pubTime", TIME.format(now.truncatedTo(ChronoUnit.HOURS)));
                item.setAll((ObjectNode) weather.path("air").path("now").deepCopy());
                break;
            }
            case "/v7/air/5d":
                dated(answer.putArray("daily"), weather.path("air").path("daily"), now.toLocalDate());
                break;
            case "/v7/warning/now": {
                ArrayNode list = answer.putArray("warning");
                ZonedDateTime issued = now.truncatedTo(ChronoUnit.DAYS).plusHours(6);
                int i = 0;
                for (JsonNode warning : weather.path("warning")) {
                    ObjectNode item = list.addObject();
                    // Every warning is given 06:00 China time today as its publish and start time
                    // and ends one day later. Its id is built from the city id, the date and the
                    // warning's position. QWeather gives each warning the id and times of the
                    // actual notice.
                    item.put("id", city.path("id").asText() + issued.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8) + i++);
                    item.put("pubTime", TIME.format(issued));
                    item.put("startTime", TIME.format(issued));
                    item.put("endTime", TIME.format(issued.plusDays(1)));
                    item.setAll((ObjectNode) warning.deepCopy());
                }
                break;
            }
            case "/v7/indices/1d": {
                ArrayNode list = answer.putArray("daily");
                String types = r.param("type");
                // Each asked type must equal an entry's type exactly. QWeather also takes type 0
                // to mean all indices, which here gives an empty list unless some data entry is
                // typed "0".
                for (String type : types.isEmpty() ? new String[0] : types.split(",")) {
                    for (JsonNode index : weather.path("indices")) {
                        if (index.path("type").asText().equals(type.trim())) {
                            ObjectNode item = list.addObject();
                            item.put("date", DATE.format(now));
                            item.setAll((ObjectNode) index.deepCopy());
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return answer;
    }

    /** Each item of days with "fxDate": the first today, then one day later each. */
    private static void dated(ArrayNode out, JsonNode days, LocalDate today) {
        int i = 0;
        for (JsonNode day : days) {
            ObjectNode item = out.addObject();
            item.put("fxDate", DATE.format(today.plusDays(i++)));
            item.setAll((ObjectNode) day.deepCopy());
        }
    }

    /** A city id, or "lon,lat" for the nearest city within NEAREST_KM; null when there is none. */
    private JsonNode resolve(String location) throws IOException {
        JsonNode cities = data.file("cities.json");
        if (location.matches("\\d+")) {
            for (JsonNode city : cities) {
                if (city.path("id").asText().equals(location)) {
                    return city;
                }
            }
            return null;
        }
        String[] parts = location.split(",");
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(parts[0].trim());
            lat = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return null;
        }
        JsonNode nearest = null;
        double best = NEAREST_KM;
        for (JsonNode city : cities) {
            double km = distanceKm(lon, lat, city.path("lon").asDouble(), city.path("lat").asDouble());
            if (km <= best) {
                best = km;
                nearest = city;
            }
        }
        return nearest;
    }

    private static double distanceKm(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Cities whose name, pinyin, city or province holds the text, at most number of them. */
    private JsonNode lookup(String text, int number) throws IOException {
        ObjectNode answer = StandInServer.ok();
        ArrayNode list = answer.putArray("location");
        String lower = text.toLowerCase(Locale.US);
        if (!lower.isEmpty()) {
            for (JsonNode city : data.file("cities.json")) {
                if (list.size() >= number) {
                    break;
                }
                if (city.path("name").asText().contains(text) || city.path("pinyin").asText().startsWith(lower)
                        || city.path("adm2").asText().contains(text) || city.path("adm1").asText().contains(text)) {
                    ObjectNode item = list.addObject();
                    for (String field : new String[]{"name", "id", "lat", "lon", "adm2", "adm1"}) {
                        item.put(field, city.path(field).asText());
                    }
                    item.put("country", "中国");
                }
            }
        }
        if (list.size() == 0) {
            return StandInServer.error("404", "no city matches: " + text);
        }
        return answer;
    }

    /** Hourly heights and the highs and lows of one day (yyyyMMdd) at a harbour. */
    private JsonNode tide(String id, String date) throws IOException {
        JsonNode constants = null;
        for (JsonNode harbour : data.file("harbours.json")) {
            if (harbour.path("id").asText().equals(id)) {
                constants = harbour.path("tide");
            }
        }
        if (constants == null) {
            return StandInServer.error("404", "unknown harbour: " + id);
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return StandInServer.error("400", "bad date: " + date);
        }
        ZonedDateTime start = day.atStartOfDay(ZONE);
        ObjectNode answer = StandInServer.ok();
        ArrayNode table = answer.putArray("tideTable");
        ArrayNode hourly = answer.putArray("tideHourly");
        for (int h = 0; h < 24; h++) {
            ObjectNode item = hourly.addObject();
            item.put("fxTime", TIME.format(start.plusHours(h)));
            item.put("height", String.format(Locale.US, "%.2f", height(constants, start.plusHours(h))));
        }
        // highs and lows: where the minute-by-minute height turns
        double before = height(constants, start.minusMinutes(1));
        double here = height(constants, start);
        for (int m = 0; m < 24 * 60; m++) {
            double after = height(constants, start.plusMinutes(m + 1));
            boolean high = here > before && here >= after;
            boolean low = here < before && here <= after;
            if (high || low) {
                ObjectNode item = table.addObject();
                item.put("fxTime", TIME.format(start.plusMinutes(m)));
                item.put("height", String.format(Locale.US, "%.2f", here));
                item.put("type", high ? "H" : "L");
            }
            before = here;
            here = after;
        }
        return answer;
    }

    private static double height(JsonNode c, ZonedDateTime at) {
        double hours = ChronoUnit.SECONDS.between(TIDE_EPOCH, at) / 3600.0;
        return c.path("mean").asDouble()
                + c.path("m2Amplitude").asDouble() * Math.cos(2 * Math.PI * (hours - c.path("m2PhaseHours").asDouble()) / M2_HOURS)
                + c.path("k1Amplitude").asDouble() * Math.cos(2 * Math.PI * (hours - c.path("k1PhaseHours").asDouble()) / K1_HOURS);
    }
}
