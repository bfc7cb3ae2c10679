package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Local replacement for the servers the app calls, which can't be had here: the calendar service
 * (/wnl/...), the app server (version check, feedback, point count, ad configuration, news
 * categories, release packages), the weather service (/new-video/weather/...), the Juhe APIs (constellation,
 * birthday, dream, zodiac, solar terms, simple weather), the reward-task server (/alvenix/...)
 * and AppLog's device registration (/applog/...).
 * One JDK HTTP server on 127.0.0.1 and a free port; each answer is worked out from the request and
 * the data files in stubs/server/data, in the envelope each client parses. Reward-task progress,
 * feedback and point counts are kept while the server runs.
 * Start: {@code java stubs/server/LocalServer.java} prints its base URL; the tests call
 * {@link #startForApp()}. The app reaches it through the system property app.server.url.
 */
public final class LocalServer {
    public static final String URL_PROPERTY = "app.server.url";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    static final String[][] SKY = {{"00", "晴"}, {"01", "多云"}, {"02", "阴"}, {"07", "小雨"}};
    static final String[] WIND = {"北风", "东风", "南风", "西风"};
    static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

    final Path data;
    final HttpServer http;
    final Map<String, Integer> progress = new ConcurrentHashMap<>();
    final Map<String, Integer> points = new ConcurrentHashMap<>();
    final Map<String, Integer> devices = new ConcurrentHashMap<>();
    int installs;
    final List<String> feedback = new ArrayList<>();
    int redPacketsClaimed;

    LocalServer(Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    public static LocalServer start() throws IOException {
        return new LocalServer(Paths.get(System.getProperty("server.data", "stubs/server/data")));
    }

    /**
     * Starts one server for this JVM, unless app.server.url already names one, and points the
     * app's clients at it; gives the base URL.
     */
    public static synchronized String startForApp() throws IOException {
        if (System.getProperty(URL_PROPERTY) == null) {
            System.setProperty(URL_PROPERTY, start().url());
        }
        return System.getProperty(URL_PROPERTY);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/pic/")) {
                out = picture(path.substring(5).replace(".png", ""));
                type = "image/png";
            } else if (path.startsWith("/apk/")) {
                out = apk(path.substring(5));
                type = "application/vnd.android.package-archive";
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object answer = answer(path, params(body), exchange.getRequestHeaders().getFirst("Host"));
                if (answer == null) {
                    status = 404;
                    answer = Map.of("message", "no such endpoint: " + path);
                }
                out = json(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 400;
            out = json(Map.of("message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // a download's trial request: the headers of the answer, without its body
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    Object answer(String path, Map<String, String> in, String host) {
        switch (path) {
            // calendar service
            case "/wnl/getAllHolidayData": return app(2000, null, holidayMarks());
            case "/wnl/getHolidayData": return app(2000, null, holidayDetails());
            case "/wnl/getFestivalData": return app(2000, null, festivals());
            case "/wnl/getHistoryData": return history(in);
            case "/wnl/advert/getFuncData": return funcs(in);
            case "/wnl/advert/getToDayPic": return todayPicture(in, host);
            // app server
            case "/wnl/version/get": return version(in, host);
            case "/wnl/advice/add": return advice(in);
            case "/wnl/count/point/addPoint": return point(in);
            case "/wnl/advert/getAdConfig": return adConfig(in, host);
            case "/wnl/advert/getNewsType": return newsTypes(in);
            // weather service
            case "/new-video/weather/nowWeather":
            case "/new-video/weather/threeHoursWeather":
            case "/new-video/weather/dayWeather":
            case "/new-video/weather/hoursWeather": return weather(path.substring(path.lastIndexOf('/') + 1), in);
            // Juhe
            case "/constellation/getAll": return constellation(in);
            case "/fapig/zodiac/query": return zodiac(in);
            case "/fapig/birthdayPassword/query":
            case "/fapig/birthdayBook/query": return birthday(path.contains("Book"), in);
            case "/dream/query": return dream(in);
            case "/fapig/solarTerms/query": return solarTerms(in);
            case "/simpleWeather/query":
            case "/simpleWeather/life": return simpleWeather(path.endsWith("life"), in);
            // reward tasks
            case "/alvenix/open/v1/custom/query_progress": return taskProgress(in.get("task_key"), null);
            case "/alvenix/open/v1/custom/report_progress": return taskProgress(in.get("task_key"), in.get("step_value"));
            case "/alvenix/open/v1/task/redpack_popup": return redPacketPopup();
            case "/alvenix/open/v1/task/done/redpack_popup": return redPacket();
            // device registration (AppLog)
            case "/applog/register/": return register(in);
            case "/applog/event_verify/": return applog(!in.getOrDefault("verify_key", "").isEmpty(), Map.of());
            default: return null;
        }
    }

    // ---- calendar service ----

    static Map<String, Object> app(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg == null ? "success" : msg);
        m.put("data", data);
        return m;
    }

    List<Map<String, Object>> holidayMarks() {
        List<Map<String, Object>> marks = new ArrayList<>();
        for (String[] h : rows("holidays.txt")) {
            LocalDate first = LocalDate.parse(h[1]);
            for (int i = 0; i < Integer.parseInt(h[2]); i++) {
                marks.add(Map.of("date", first.plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE), "status", 0));
            }
            for (String work : list(h, 3)) {
                marks.add(Map.of("date", LocalDate.parse(work).format(DateTimeFormatter.BASIC_ISO_DATE), "status", 1));
            }
        }
        return marks;
    }

    /** The legal holidays from today on, the next one first (the app shows the first as the next). */
    List<Map<String, Object>> holidayDetails() {
        List<Map<String, Object>> details = new ArrayList<>();
        for (String[] h : rows("holidays.txt")) {
            LocalDate first = LocalDate.parse(h[1]);
            if (first.isBefore(today())) {
                continue;
            }
            int days = Integer.parseInt(h[2]);
            String[] f = festival(h[0], first.getYear());
            Map<String, Object> m = dayOf(LocalDate.parse(f[0]), h[0], f);
            m.put("distanceDay", String.valueOf(ChronoUnit.DAYS.between(today(), first)));
            m.put("jiaNum", days);
            m.put("xiuJia", monthDay(first) + "~" + monthDay(first.plusDays(days - 1)));
            List<String> work = new ArrayList<>();
            for (String w : list(h, 3)) {
                work.add(monthDay(LocalDate.parse(w)));
            }
            m.put("buBan", String.join("、", work));
            details.add(m);
        }
        return details;
    }

    List<Map<String, Object>> festivals() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] f : rows("festivals.txt")) {
            LocalDate date = LocalDate.parse(f[0]);
            Map<String, Object> m = dayOf(date, f[1], f);
            m.put("distanceDay", String.valueOf(ChronoUnit.DAYS.between(today(), date)));
            all.add(m);
        }
        return all;
    }

    String[] festival(String name, int year) {
        for (String[] f : rows("festivals.txt")) {
            if (f[1].equals(name) && f[0].startsWith(String.valueOf(year))) {
                return f;
            }
        }
        throw new IllegalStateException("festivals.txt lacks " + name + " " + year);
    }

    /** year, month, day, week ("1" Monday .. "7" Sunday), name and lunar month and day of a festival row. */
    static Map<String, Object> dayOf(LocalDate date, String name, String[] festival) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("festival", name);
        m.put("year", date.getYear());
        m.put("month", date.getMonthValue());
        m.put("day", date.getDayOfMonth());
        m.put("week", String.valueOf(date.getDayOfWeek().getValue()));
        m.put("nmonthStr", festival[2]);
        m.put("ndayStr", festival[3]);
        return m;
    }

    Object history(Map<String, String> in) {
        MonthDay day;
        try {
            day = MonthDay.of(Integer.parseInt(in.getOrDefault("month", "0")), Integer.parseInt(in.getOrDefault("day", "0")));
        } catch (DateTimeException | NumberFormatException e) {
            return app(4000, "invalid month or day", null);
        }
        List<Map<String, Object>> events = new ArrayList<>();
        for (String[] e : rows("history.txt")) {
            if (MonthDay.parse("--" + e[0]).equals(day)) {
                events.add(Map.of("date", e[1] + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日", "title", e[2]));
            }
        }
        return app(2000, null, events);
    }

    Object funcs(Map<String, String> in) {
        String position = in.get("positionCode");
        Map<String, List<Map<String, Object>>> byPosition = new LinkedHashMap<>();
        for (String[] f : rows("funcs.txt")) {
            if (position == null || position.equals(f[0])) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", f[0] + "_" + f[1]);
                m.put("positionCode", f[0]);
                m.put("sortNo", Integer.parseInt(f[1]));
                // a title may hold "|" itself (the almanac's recommendations: group|title)
                m.put("title", String.join("|", Arrays.copyOfRange(f, 2, f.length - 2)));
                m.put("type", f[f.length - 2]);
                m.put("linkUrl", f[f.length - 1]);
                m.put("status", "1");
                byPosition.computeIfAbsent(f[0], k -> new ArrayList<>()).add(m);
            }
        }
        return byPosition.isEmpty() ? app(4004, "unknown position " + position, null) : app(2000, null, byPosition);
    }

    Object todayPicture(Map<String, String> in, String host) {
        String channel = in.get("channel");
        if (channel == null || channel.isEmpty()) {
            return app(4000, "channel missing", null);
        }
        String day = today().format(DateTimeFormatter.BASIC_ISO_DATE);
        return app(2000, null, Map.of("picUrl", "http://" + host + "/pic/" + day + ".png", "linkUrl", "/wnl/history_today"));
    }

    /** A release package (a zip, as an APK is) whose one entry names the release it is. */
    static byte[] apk(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/release.txt"));
            zip.write(name.replace(".apk", "").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A solid picture whose colour follows the date it is for. */
    static byte[] picture(String day) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 + (Math.abs(day.hashCode()) % 0x80) * 0x010101;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- app server ----

    Object version(Map<String, String> in, String host) {
        for (String[] v : rows("versions.txt")) {
            if (v[0].equals(in.get("packageName"))) {
                return app(2000, null, Map.of("version", Integer.parseInt(v[1]), "name", v[2], "content", v[3],
                        "url", "http://" + host + "/apk/" + v[0] + "-" + v[2] + ".apk"));
            }
        }
        return app(4004, "unknown package", null);
    }

    Object advice(Map<String, String> in) {
        String content = in.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return app(4000, "content is empty", null);
        }
        synchronized (feedback) {
            feedback.add(content);
            return app(2000, null, feedback.size());
        }
    }

    Object point(Map<String, String> in) {
        String key = in.get("point");
        if (key == null || key.isEmpty()) {
            return app(4000, "point missing", null);
        }
        return app(2000, null, points.merge(key, 1, Integer::sum));
    }

    Object adConfig(Map<String, String> in, String host) {
        for (String[] a : rows("ads.txt")) {
            if (a[0].equals(in.get("appId"))) {
                return app(2000, null, Map.of("appId", a[0], "advertName", in.getOrDefault("appName", ""),
                        "jsonData", a[1].replace("{host}", host)));
            }
        }
        return app(4004, "unknown app", null);
    }

    Object newsTypes(Map<String, String> in) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] n : rows("news_channels.txt")) {
            if (n[0].equals(in.get("code"))) {
                types.add(Map.of("name", n[1], "code", n[2]));
            }
        }
        return types.isEmpty() ? app(4004, "unknown feed", null) : app(2000, null, types);
    }

    // ---- weather: the city's monthly means, varied per day ----

    String[] city(String codeOrName) {
        for (String[] c : rows("cities.txt")) {
            if (c[0].equals(codeOrName) || c[1].equals(codeOrName) || (c[1] + "市").equals(codeOrName)) {
                return c;
            }
        }
        return null;
    }

    static int hash(String... parts) {
        return Math.abs(String.join("|", parts).hashCode() % 1000);
    }

    /** High and low of a day: the month's means, shifted by up to 3 degrees. */
    static int[] range(String[] city, LocalDate day) {
        int m = day.getMonthValue() - 1;
        int shift = hash(city[0], day.toString()) % 7 - 3;
        return new int[]{Integer.parseInt(city[2].split(",")[m]) + shift, Integer.parseInt(city[3].split(",")[m]) + shift};
    }

    static String[] sky(String[] city, LocalDate day) {
        return SKY[hash(city[0], day.toString(), "sky") % SKY.length];
    }

    /** Coldest at 2 o'clock, warmest at 14. */
    static double temp(String[] city, LocalDateTime time) {
        int[] r = range(city, time.toLocalDate());
        int distance = Math.abs(time.getHour() - 14);
        return r[0] - (r[0] - r[1]) * Math.min(distance, 24 - distance) / 12.0;
    }

    Object weather(String kind, Map<String, String> in) {
        String[] city = city(in.getOrDefault("cityCode", ""));
        int days = Integer.parseInt(in.getOrDefault("days", "0"));
        int hours = Integer.parseInt(in.getOrDefault("hours", "0"));
        if (city == null || days < 0 || hours < 0) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", 400);
            error.put("msg", city == null ? "unknown city code" : "days and hours must not be negative");
            error.put("data", null);
            return error;
        }
        LocalDateTime now = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
        Map<String, Object> data = new LinkedHashMap<>();
        switch (kind) {
            case "nowWeather": {
                String[] sky = sky(city, now.toLocalDate());
                int aqi = 30 + hash(city[0], now.toString(), "aqi") % 120;
                Map<String, Object> real = new LinkedHashMap<>();
                real.put("text", sky[1]);
                real.put("code", sky[0]);
                real.put("temp", Math.round(temp(city, now)));
                real.put("wind_dir", WIND[hash(city[0], now.toLocalDate().toString(), "wind") % 4]);
                real.put("wind_class", "2级");
                real.put("rh", 30 + hash(city[0], now.toString(), "rh") % 60);
                real.put("aqiLevel", aqi <= 50 ? "优" : aqi <= 100 ? "良" : "轻度污染");
                real.put("aqi", String.valueOf(aqi));
                data.put("realtime", real);
                break;
            }
            case "dayWeather": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    LocalDate day = now.toLocalDate().plusDays(i);
                    String[] sky = sky(city, day);
                    int[] r = range(city, day);
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("text_day", sky[1]);
                    d.put("code_day", sky[0]);
                    d.put("text_night", sky[1]);
                    d.put("code_night", sky[0]);
                    d.put("high", r[0]);
                    d.put("low", r[1]);
                    d.put("date", day.toString());
                    d.put("week", WEEK[day.getDayOfWeek().getValue() - 1]);
                    d.put("wc_day", "3级");
                    d.put("wc_night", "2级");
                    d.put("pop", sky[0].equals("07") ? "70" : "10");
                    d.put("uv", sky[0].equals("00") ? "4" : "2");
                    d.put("vis", sky[0].equals("07") ? "8" : "20");
                    list.add(d);
                }
                data.put("daily_fcsts", list);
                break;
            }
            default: {
                int step = kind.equals("threeHoursWeather") ? 3 : 1;
                List<Map<String, Object>> list = new ArrayList<>();
                for (int h = step; h <= hours; h += step) {
                    LocalDateTime time = now.plusHours(h);
                    String[] sky = sky(city, time.toLocalDate());
                    list.add(Map.of("text", sky[1], "code", sky[0],
                            "data_time", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                            "temp_fc", Math.round(temp(city, time) * 10) / 10.0));
                }
                data.put(step == 3 ? "th_hours" : "hourly_fcsts", list);
            }
        }
        Map<String, Object> ok = new LinkedHashMap<>();
        ok.put("code", 200);
        ok.put("msg", "success");
        ok.put("data", data);
        return ok;
    }

    // ---- Juhe ----

    static Map<String, Object> juhe(int errorCode, String reason, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reason", reason);
        m.put("result", result);
        m.put("error_code", errorCode);
        return m;
    }

    Object simpleWeather(boolean life, Map<String, String> in) {
        String[] city = city(in.getOrDefault("city", ""));
        if (city == null) {
            return juhe(207301, "错误的查询城市名", null);
        }
        LocalDateTime now = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
        long temp = Math.round(temp(city, now));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("city", city[1]);
        if (life) {
            String wear = temp < 5 ? "冷" : temp < 15 ? "较冷" : temp < 25 ? "舒适" : "炎热";
            String air = temp < 10 ? "开启制暖空调" : temp > 28 ? "开启制冷空调" : "较少开启";
            result.put("life", Map.of("chuanyi", Map.of("v", wear, "des", "当前气温" + temp + "℃"),
                    "kongtiao", Map.of("v", air, "des", "当前气温" + temp + "℃")));
        } else {
            String[] sky = sky(city, now.toLocalDate());
            result.put("realtime", Map.of("temperature", String.valueOf(temp), "info", sky[1], "wid", sky[0],
                    "humidity", String.valueOf(30 + hash(city[0], now.toString(), "rh") % 60),
                    "direct", WIND[hash(city[0], now.toLocalDate().toString(), "wind") % 4], "power", "2级",
                    "aqi", String.valueOf(30 + hash(city[0], now.toString(), "aqi") % 120)));
            List<Map<String, Object>> future = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                LocalDate day = now.toLocalDate().plusDays(i);
                String[] s = sky(city, day);
                int[] r = range(city, day);
                future.add(Map.of("date", day.toString(), "temperature", r[1] + "/" + r[0] + "℃", "weather", s[1],
                        "wid", Map.of("day", s[0], "night", s[0]), "direct", WIND[hash(city[0], day.toString(), "wind") % 4]));
            }
            result.put("future", future);
        }
        return juhe(0, "查询成功!", result);
    }

    String[] sign(String name) {
        for (String[] s : rows("signs.txt")) {
            if (s[0].equals(name) || s[0].equals(name + "座")) {
                return s;
            }
        }
        return null;
    }

    String[] signOf(MonthDay day) {
        for (String[] s : rows("signs.txt")) {
            MonthDay first = MonthDay.parse("--" + s[1]);
            MonthDay last = MonthDay.parse("--" + s[2]);
            boolean in = first.isBefore(last) ? !day.isBefore(first) && !day.isAfter(last) : !day.isBefore(first) || !day.isAfter(last);
            if (in) {
                return s;
            }
        }
        throw new IllegalStateException("signs.txt misses " + day);
    }

    Object constellation(Map<String, String> in) {
        String[] sign = sign(in.getOrDefault("consName", ""));
        String type = in.getOrDefault("type", "");
        Map<String, Object> m = new LinkedHashMap<>();
        if (sign == null || !List.of("today", "tomorrow", "week", "month").contains(type)) {
            m.put("resultcode", "202");
            m.put("reason", sign == null ? "星座名称错误" : "类型错误");
            m.put("error_code", 205902);
            return m;
        }
        LocalDate day = type.equals("tomorrow") ? today().plusDays(1) : today();
        String period = type.equals("week") ? day.minusDays(day.getDayOfWeek().getValue() - 1).toString()
                : type.equals("month") ? day.toString().substring(0, 7) : day.toString();
        m.put("name", sign[0]);
        // a day's indices are numbers (the app shows them as scores); a week's or month's, texts
        String[] aspects = {"all", "health", "love", "money", "work"};
        String[] labels = {"综合", "健康", "爱情", "财运", "工作"};
        String when = type.equals("week") ? "本周" : day.getMonthValue() + "月";
        for (int i = 0; i < aspects.length; i++) {
            int index = 60 + hash(sign[0], period, aspects[i]) % 40;
            m.put(aspects[i], type.equals("today") || type.equals("tomorrow") ? String.valueOf(index)
                    : sign[0] + when + labels[i] + "指数" + index + "%");
        }
        if (type.equals("week")) {
            LocalDate monday = LocalDate.parse(period);
            m.put("date", chinese(monday) + "-" + chinese(monday.plusDays(6)));
            m.put("weekth", monday.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            m.put("job", sign[0] + when + "求职指数" + (60 + hash(sign[0], period, "job") % 40) + "%");
        } else if (type.equals("month")) {
            m.put("date", day.getYear() + "年" + day.getMonthValue() + "月");
            m.put("month", day.getMonthValue());
            m.put("happyMagic", sign[3] + "星座，守护星" + sign[4]);
        } else {
            List<String[]> signs = rows("signs.txt");
            int index = signs.indexOf(signs.stream().filter(s -> s[0].equals(sign[0])).findFirst().get());
            m.put("date", Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
            m.put("datetime", chinese(day));
            m.put("color", new String[]{"红色", "黄色", "蓝色", "绿色", "白色", "紫色"}[hash(sign[0], period, "color") % 6]);
            m.put("number", 1 + hash(sign[0], period, "number") % 9);
            m.put("QFriend", signs.get((index + 4) % 12)[0]);
            m.put("summary", sign[0] + "（" + sign[3] + "星座，守护星" + sign[4] + "）" + chinese(day) + "综合指数" + m.get("all") + "%。");
        }
        m.put("resultcode", "200");
        m.put("error_code", 0);
        return m;
    }

    Object zodiac(Map<String, String> in) {
        List<String[]> animals = rows("zodiac.txt");
        String name = in.getOrDefault("keyword", "").replace("属", "");
        int index = -1;
        for (int i = 0; i < animals.size(); i++) {
            if (animals.get(i)[0].equals(name)) {
                index = i;
            }
        }
        if (index < 0) {
            return juhe(10001, "没有找到该生肖", null);
        }
        int thisYear = today().getYear();
        List<String> years = new ArrayList<>();
        List<Map<String, Object>> ages = new ArrayList<>();
        for (int year = 2020 + index - 12 * 7; year <= thisYear; year += 12) {
            years.add(String.valueOf(year));
            ages.add(Map.of("y", String.valueOf(year), "s", (thisYear - year) + "岁",
                    "x", STEMS[Math.floorMod(year - 4, 10)] + animals.get(Math.floorMod(year - 2020, 12))[1]));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", name);
        result.put("years", String.join("、", years));
        result.put("currentAge", ages);
        return juhe(0, "success", result);
    }

    Object birthday(boolean book, Map<String, String> in) {
        String keyword = in.getOrDefault("keyword", "");
        Matcher m = Pattern.compile("^(?:(\\d{4})-)?(\\d{1,2})-(\\d{1,2})$").matcher(keyword.trim());
        MonthDay day;
        try {
            if (!m.matches()) {
                throw new DateTimeException(keyword);
            }
            day = MonthDay.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return juhe(10001, "日期格式错误，应为 yyyy-MM-dd", null);
        }
        String[] sign = signOf(day);
        String date = day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        int lucky = digitRoot(day.getMonthValue() * 100 + day.getDayOfMonth());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("title", date + (book ? "生日书" : "生日密码"));
        result.put("birthday", date);
        String nature = date + "出生，属" + sign[0] + "，" + sign[3] + "星座，守护星" + sign[4] + "。";
        result.put(book ? "nature" : "description", nature);
        result.put(book ? "lucky_num" : "lucky", "幸运数字：" + lucky);
        return juhe(0, "success", result);
    }

    static int digitRoot(int n) {
        return n == 0 ? 0 : 1 + (n - 1) % 9;
    }

    Object dream(Map<String, String> in) {
        String q = in.getOrDefault("q", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] d : rows("dreams.txt")) {
            if (!q.isEmpty() && (q.contains(d[0]) || d[0].contains(q))) {
                found.add(Map.of("title", d[1], "des", d[2]));
            }
        }
        return found.isEmpty() ? juhe(10001, "没有找到相关的解梦", null) : juhe(0, "success", found);
    }

    Object solarTerms(Map<String, String> in) {
        String year = in.getOrDefault("year", "");
        String name = in.getOrDefault("name", "");
        List<Map<String, Object>> terms = new ArrayList<>();
        for (String[] t : rows("solar_terms.txt")) {
            if (t[0].equals(year) && (name.isEmpty() || t[1].equals(name))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pub_year", t[0]);
                m.put("name", t[1]);
                m.put("pub_date", t[0] + "-" + t[2]);
                m.put("des", t[3]);
                terms.add(m);
            }
        }
        return terms.isEmpty() ? juhe(10001, "没有该年份或节气的数据", null) : juhe(0, "success", terms);
    }

    // ---- reward tasks ----

    static Map<String, Object> task(int errNo, String tips, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("err_no", errNo);
        m.put("err_tips", tips);
        m.put("data", data);
        return m;
    }

    /** Reports a step value when one is given, then answers the task's progress and its reward steps. */
    Object taskProgress(String key, String reported) {
        String[] task = null;
        for (String[] t : rows("tasks.txt")) {
            if (t[0].equals(key)) {
                task = t;
            }
        }
        if (task == null) {
            return task(10004, "unknown task_key", null);
        }
        if (reported != null) {
            int value = Integer.parseInt(reported);
            if (value < 0) {
                return task(10002, "step_value must not be negative", null);
            }
            progress.put(key, value);
        }
        int value = progress.getOrDefault(key, 0);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (String step : task[2].split(",")) {
            int at = Integer.parseInt(step.split(":")[0]);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("desc", "完成" + at + "次");
            s.put("step_value", at);
            s.put("reward_type", task[1]);
            s.put("reward_amount", Integer.parseInt(step.split(":")[1]));
            s.put("step_status", value >= at ? 2 : 0);
            steps.add(s);
        }
        return task(0, "", Map.of("task_key", key, "step_value", value, "reward_steps", steps));
    }

    /** Whether the new-user red packet pops up (until it is claimed), and its amount in yuan. */
    synchronized Object redPacketPopup() {
        String[] packet = rows("redpack.txt").get(0);
        return task(0, "", Map.of("pop", redPacketsClaimed == 0, "amount", Integer.parseInt(packet[3])));
    }

    synchronized Object redPacket() {
        if (redPacketsClaimed > 0) {
            return task(10009, "红包已领取", null);
        }
        redPacketsClaimed++;
        String[] packet = rows("redpack.txt").get(0);
        return task(0, "", Map.of("reward_no", 0, "reward_type", packet[0],
                "reward_amount", Integer.parseInt(packet[1]), "reward_tips", packet[2], "is_ad", false));
    }

    // ---- device registration ----

    static Map<String, Object> applog(boolean ok, Map<String, Object> ids) {
        Map<String, Object> m = new LinkedHashMap<>(ids);
        m.put("message", ok ? "success" : "error");
        return m;
    }

    /** A device (its clientudid) keeps its device id; each registration gets a new install id. */
    synchronized Object register(Map<String, String> in) {
        String udid = in.getOrDefault("clientudid", "");
        if (!"ss_app_log".equals(in.get("magic_tag")) || udid.isEmpty()) {
            return applog(false, Map.of());
        }
        int device = devices.computeIfAbsent(udid, u -> 1000 + devices.size());
        return applog(true, Map.of("device_id", String.valueOf(device), "install_id", String.valueOf(++installs),
                "ssid", "ss" + hash(in.getOrDefault("aid", ""), udid)));
    }

    // ---- helpers ----

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String monthDay(LocalDate d) {
        return d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    static String chinese(LocalDate d) {
        return d.getYear() + "年" + monthDay(d);
    }

    static List<String> list(String[] row, int i) {
        return row.length <= i || row[i].isEmpty() ? List.of() : List.of(row[i].split(","));
    }

    /** The rows of a data file, '|'-separated; blank lines and '#' comments are skipped. */
    List<String[]> rows(String file) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(data.resolve(file), StandardCharsets.UTF_8)) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\\|", -1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    /** The fields of a form body, or the top-level scalar fields of a JSON object body. */
    static Map<String, String> params(String body) {
        Map<String, String> in = new HashMap<>();
        if (body.trim().startsWith("{")) {
            Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-\\w.]+))").matcher(body);
            while (m.find()) {
                in.putIfAbsent(m.group(1), m.group(2) != null ? unescape(m.group(2)) : m.group(3));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                in.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return in;
    }

    static String unescape(String s) {
        Matcher m = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String e = m.group(1);
            String c = e.length() == 5 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16))
                    : e.equals("n") ? "\n" : e.equals("t") ? "\t" : e;
            m.appendReplacement(out, Matcher.quoteReplacement(c));
        }
        return m.appendTail(out).toString();
    }

    static String json(Object v) {
        if (v == null) {
            return "null";
        }
        if (v instanceof Number || v instanceof Boolean) {
            return v.toString();
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (v instanceof List) {
            out.append('[');
            for (Object e : (List<?>) v) {
                out.append(out.length() > 1 ? "," : "").append(json(e));
            }
            return out.append(']').toString();
        }
        out.append('"');
        for (char c : v.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
