/*
 * Stand-in for the app's REST backend (Api.kt), on this machine only: the endpoints of Api.kt (and the pages the
 * app opens) mapped onto BackendState, with the JSON keys the app's models read (Gson @SerializedName / property
 * names). Every handler runs under the state's monitor (see BackendServer.handle).
 */
package io.dalnorio.rightcar.stubs.backend;

import io.dalnorio.rightcar.stubs.backend.BackendServer.ApiError;
import io.dalnorio.rightcar.stubs.backend.BackendServer.Auth;
import io.dalnorio.rightcar.stubs.backend.BackendServer.Req;
import io.dalnorio.rightcar.stubs.backend.BackendServer.Resp;
import io.dalnorio.rightcar.stubs.backend.BackendState.Card;
import io.dalnorio.rightcar.stubs.backend.BackendState.CardSession;
import io.dalnorio.rightcar.stubs.backend.BackendState.GeoZone;
import io.dalnorio.rightcar.stubs.backend.BackendState.Insurance;
import io.dalnorio.rightcar.stubs.backend.BackendState.Invoice;
import io.dalnorio.rightcar.stubs.backend.BackendState.Line;
import io.dalnorio.rightcar.stubs.backend.BackendState.Packet;
import io.dalnorio.rightcar.stubs.backend.BackendState.Rent;
import io.dalnorio.rightcar.stubs.backend.BackendState.Rental;
import io.dalnorio.rightcar.stubs.backend.BackendState.Station;
import io.dalnorio.rightcar.stubs.backend.BackendState.Sub;
import io.dalnorio.rightcar.stubs.backend.BackendState.SubPlan;
import io.dalnorio.rightcar.stubs.backend.BackendState.Tariff;
import io.dalnorio.rightcar.stubs.backend.BackendState.User;
import io.dalnorio.rightcar.stubs.backend.BackendState.VModel;
import io.dalnorio.rightcar.stubs.backend.BackendState.Vehicle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Maps each HTTP route the app calls to a handler that reads and changes the shared BackendState
 * and answers with nested LinkedHashMaps, whose insertion order keeps the JSON keys in the order
 * written here. register installs every route and page on the BackendServer; fail puts a refusal
 * in an ordinary body with success false, while the ApiError thrown by mine, rentalOf and the page
 * handlers carries its own status code. A vehicle goes from free to reserved, then for cars to
 * rate and rated after the inspection, then to taken and park. Stopping the rent or cancelling the
 * reservation prices it with s.cost and closes it with s.finish, which gives the Rental that the
 * summary shows.
 */
final class BackendApi {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneId.of("Europe/Moscow"));
    private static final String RUB = BackendState.CURRENCY;
    /** Setup: the main card cannot be deleted (BillingSetup.main_card_removal_allowed). */
    private static final boolean MAIN_CARD_REMOVAL_ALLOWED = false;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final BackendServer server;
    private final BackendState s;

    BackendApi(BackendServer server) { this.server = server; this.s = server.state; }

    // ---- JSON helpers --------------------------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A successful Message / MessageNew envelope plus the given keys. */
    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> m = map("success", true, "message", message);
        m.putAll(map(kv));
        return m;
    }

    /** A refused request as the app reads it: HTTP 200, success=false, message, errorMessages/errorCodes, reasons. */
    static Map<String, Object> fail(String message, int code, String reasonCode) {
        Map<String, Object> m = map("success", false, "message", message, "errorMessages", List.of(message), "errorCodes", List.of(code));
        if (reasonCode != null)
            m.put("reasons", map("title", message, "items", List.of(map("name", message, "status", 0, "code", reasonCode))));
        return m;
    }

    static String iso(long ms) { return ISO.format(Instant.ofEpochMilli(ms)); }

    static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }

    static String rub(double v) { return money(v) + " " + RUB; }

    static Map<String, Object> amount(double v, String units) { return map("value", money(v), "units", units); }

    static long num(String v, long def) {
        try { return v == null || v.isBlank() ? def : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    private String url(String path) { return server.baseUrl() + path; }

    private String img(String name) { return url("img/" + name + ".png"); }

    static String duration(long sec) {
        long h = sec / 3600, m = sec % 3600 / 60, x = sec % 60;
        return h > 0 ? h + " ч " + m + " мин" : m > 0 ? m + " мин " + x + " с" : x + " с";
    }

    /** One page of a list with Yii-style `_links` (next only when there is one). */
    private <T> Map<String, Object> page(Req r, List<T> all, Function<T, Object> view) {
        int per = (int) Math.max(1, Math.min(100, num(r.q("per-page"), 20))), count = all.size();
        int last = Math.max(1, (count + per - 1) / per), pg = (int) Math.max(1, num(r.q("page"), 1));
        List<Object> items = new ArrayList<>();
        for (int i = (pg - 1) * per; i < Math.min(count, pg * per); i++) items.add(view.apply(all.get(i)));
        Map<String, Object> links = map("self", link(r, pg, per), "first", link(r, 1, per), "last", link(r, last, per));
        if (pg < last) links.put("next", link(r, pg + 1, per));
        return map("items", items, "_links", links, "_meta", map("totalCount", count, "pageCount", last, "currentPage", pg, "perPage", per));
    }

    private Map<String, Object> link(Req r, int pg, int per) {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, List<String>> e : r.query.entrySet())
            if (!e.getKey().equals("page") && !e.getKey().equals("per-page"))
                q.append(enc(e.getKey())).append('=').append(enc(e.getValue().get(0))).append('&');
        return map("href", url(r.path) + "?" + q + "page=" + pg + "&per-page=" + per);
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    // ---- views of the catalogue ----------------------------------------------------------------------------------

    private Map<String, Object> model(VModel m) {
        List<Object> params = new ArrayList<>();
        for (String[] p : m.params) params.add(map("label", p[0], "value", p[1]));
        return map("id", m.id, "name", m.name, "img", img("model-" + m.id), "name_full", m.nameFull, "type", m.type,
                "images", List.of(map("thumb", img("model-" + m.id + "-1-thumb"), "src", img("model-" + m.id + "-1")),
                        map("thumb", img("model-" + m.id + "-2-thumb"), "src", img("model-" + m.id + "-2"))),
                "parameters", params, "description", m.description, "sub_type", m.subType);
    }

    private static long rangeKm(Vehicle v) { return Math.round(60 * v.energy / 100.0); }

    private static String battery(Vehicle v) {
        return "scooter".equals(v.type) ? rangeKm(v) + " км | " + v.energy + "% | " + rangeKm(v) * 4 + " мин" : null;
    }

    private static Map<String, Object> energy(Vehicle v) {
        long km = "car".equals(v.type) ? Math.round(6.0 * v.energy) : rangeKm(v);
        return map("percent", v.energy + "%", "distance", km + " км", "time", duration(km * 240), "pretty", v.energy + "% · " + km + " км");
    }

    private static String qr(Vehicle v) { return String.format("%06d", v.id); }

    private Map<String, Object> freeObject(Vehicle v) {
        return map("id", String.valueOf(v.id), "lat", String.valueOf(v.lat), "lon", String.valueOf(v.lon), "type", v.type,
                "sub_type", v.subType, "number", v.number, "name", v.name, "name_short", v.number, "img_thumb", img("model-" + v.modelId),
                "battery", battery(v), "energy", energy(v), "fuel", "car".equals(v.type) ? v.energy + "%" : null);
    }

    private static Map<String, Object> det(double v, String units) { return map("value", money(v), "units", units); }

    private Map<String, Object> tariffData(Tariff t) {
        boolean ctor = "constructor".equals(t.type);
        return map("hold", det(t.hold, RUB), "startTrip", det(t.startTrip, RUB), "reserve", det(t.reservePerMinute, RUB + "/мин"),
                "trip", det(t.perMinute, RUB + "/мин"), "park", det(t.parkPerMinute, RUB + "/мин"),
                "mileage_limit", t.mileageLimitKm > 0 ? det(t.mileageLimitKm, "км") : null,
                "mileage_over", t.mileageOver > 0 ? det(t.mileageOver, RUB + "/км") : null,
                "amount", "packet".equals(t.type) ? det(t.packetAmount, RUB) : null,
                "minTimeSeconds", ctor ? String.valueOf(t.times.get(0).size) : null,
                "minMileageKm", ctor ? String.valueOf(t.mileages.get(0).size) : null,
                "minAmount", ctor ? amount(t.times.get(0).amount + t.mileages.get(0).amount, RUB) : null,
                "freeReserveTimeSeconds", String.valueOf(t.freeReserveSec));
    }

    private static List<Object> blocks(Tariff t) {
        List<Object> b = new ArrayList<>();
        if ("packet".equals(t.type)) b.add(map("title", "Пакет", "description", money(t.packetAmount) + " " + RUB + " за " + t.packetSec / 60 + " мин"));
        b.add(map("title", "Поездка", "description", money(t.perMinute) + " " + RUB + "/мин" + ("minutes".equals(t.type) ? "" : " сверх пакета")));
        b.add(map("title", "Парковка", "description", money(t.parkPerMinute) + " " + RUB + "/мин"));
        b.add(map("title", "Бронирование", "description", t.freeReserveSec / 60 + " мин бесплатно, далее " + money(t.reservePerMinute) + " " + RUB + "/мин"));
        if (t.startTrip > 0) b.add(map("title", "Старт", "description", money(t.startTrip) + " " + RUB));
        return b;
    }

    private static String content(Tariff t) {
        StringBuilder h = new StringBuilder("<h3>").append(t.name).append("</h3><ul>");
        for (Object o : blocks(t)) { Map<?, ?> b = (Map<?, ?>) o; h.append("<li>").append(b.get("title")).append(": ").append(b.get("description")).append("</li>"); }
        return h.append("</ul>").toString();
    }

    private static double mainPrice(Tariff t) {
        return switch (t.type) { case "packet" -> t.packetAmount; case "constructor" -> t.times.get(0).amount; default -> t.perMinute; };
    }

    private static String mainUnits(Tariff t) { return "minutes".equals(t.type) ? RUB + "/мин" : RUB; }

    /** Tariffs: a tariff offered for a vehicle. */
    private Map<String, Object> tariffs(Tariff t) {
        boolean ctor = "constructor".equals(t.type);
        List<Object> times = new ArrayList<>(), kms = new ArrayList<>();
        for (Packet p : t.times) times.add(map("id", String.valueOf(p.id), "label", p.label, "amount", amount(p.amount, RUB)));
        for (Packet p : t.mileages)
            kms.add(map("id", String.valueOf(p.id), "label", p.label, "amount", amount(p.amount, RUB), "overAmount", amount(p.over, RUB + "/км")));
        return map("id", t.id, "type", t.type, "name", t.name, "amount", money(mainPrice(t)), "amountUnits", mainUnits(t),
                "content", content(t), "prompt", t.prompt, "warning", t.warning, "data", tariffData(t), "blocks", blocks(t),
                "label", ctor ? "Соберите тариф: время + пробег" : null, "times", ctor ? times : null, "mileages", ctor ? kms : null);
    }

    /** Tariff: the tariff of a running rent (ObjectInfo.tariffRentalInfo, ProfileData.tariff). */
    private Map<String, Object> tariff(Tariff t) {
        return map("name", t.name, "type", false, "content", content(t), "data", tariffData(t), "blocks", blocks(t));
    }

    private Map<String, Object> insurance(Insurance i) {
        return map("id", i.id, "name", i.name, "amount", rub(i.amount), "description", i.description,
                "rules", url("docs/insurance-rules.html"), "police", url("docs/insurance-policy.html"), "phone", "+74842000002", "product", i.product);
    }

    private Map<String, Object> zone(GeoZone z) {
        List<Object> hours = new ArrayList<>();
        if (z.hours != null) for (String[] h : z.hours) hours.add(map("day", h[0], "open", h[1], "close", h[2]));
        List<Object> points = new ArrayList<>();
        if (z.points != null) for (double[] p : z.points) points.add(List.of(p[0], p[1]));
        return map("name", z.name, "description", z.description, "shape_type", z.shapeType,
                "shape", map("points", points, "center", z.center == null ? null : List.of(z.center[0], z.center[1]), "radius", z.radius),
                "color", z.color, "style", z.style, "type", z.type, "title", z.title, "address", z.address, "phone", z.phone,
                "hours", z.hours == null ? null : hours, "content", z.content, "app_title", z.title, "app_description", z.description);
    }

    private List<Object> zones(String vehicleType) {
        List<Object> out = new ArrayList<>();
        for (GeoZone z : s.zones) if (vehicleType == null || z.vehicleType == null || z.vehicleType.equals(vehicleType)) out.add(zone(z));
        return out;
    }

    private Map<String, Object> station(Station st) {
        int count = 0;
        for (Vehicle v : s.vehicles.values()) if (Long.valueOf(st.id).equals(v.stationId) && "free".equals(v.status)) count++;
        return map("id", st.id, "lat", st.lat, "lon", st.lon, "name", st.name, "address", st.address, "description", st.description,
                "objectsCount", count, "freeSlots", Math.max(0, st.slots - count));
    }

    // ---- views of a user's vehicle ---------------------------------------------------------------------------------

    private static Map<String, Object> command(String command, String title, String description, boolean system) {
        return map("command", command, "title", title, "description", description, "dialog_title", title + "?", "icon", null, "system", system);
    }

    private List<Object> commands(Vehicle v) {
        List<Object> c = new ArrayList<>();
        boolean car = "car".equals(v.type);
        switch (v.status) {
            case "reserved" -> c.add(command("light", car ? "Посигналить" : "Найти самокат", "Объект подаст звуковой и световой сигнал", false));
            case "taken", "park" -> {
                c.add("taken".equals(v.status) ? command("rent-pause", "Пауза", "Поставить аренду на паузу (парковка)", true)
                        : command("rent-continue", "Продолжить", "Продолжить поездку", true));
                if (car) { c.add(command("open", "Открыть", "Открыть двери", false)); c.add(command("close", "Закрыть", "Закрыть двери", false)); }
                else c.add(command("light", "Найти самокат", "Объект подаст звуковой и световой сигнал", false));
                if (!car && "electric_in".equals(v.lockType))
                    c.add(command("object-scooter-activate", "Открыть замок", "Замок откроется, снимите трос", false));
            }
            default -> { }
        }
        return c;
    }

    private Map<String, Object> rentDetails(Vehicle v, User u) {
        Rent r = v.rent; Tariff t = s.tariffs.get(r.tariffId); long now = s.now();
        List<Line> lines = s.cost(v, u);
        long reserveEnd = r.takenAt > 0 ? r.takenAt : r.rateAt > 0 ? r.rateAt : now;
        long packetSec = "packet".equals(t.type) ? t.packetSec : "constructor".equals(t.type) ? BackendState.packet(t.times, r.timeId).size : 0;
        long packetKm = "constructor".equals(t.type) ? BackendState.packet(t.mileages, r.mileageId).size : 0;
        double debt = s.debt(u, "rental");
        Insurance ins = r.insuranceId == null ? null : s.insurances.get(r.insuranceId);
        long limitKm = packetKm > 0 ? packetKm : t.mileageLimitKm;
        return map("amount", BackendState.total(lines), "currency", RUB, "currentPrice", money(mainPrice(t)) + " " + mainUnits(t),
                "reserveTime", (reserveEnd - r.reservedAt) / 1000,
                "time", map("reserve", (reserveEnd - r.reservedAt) / 1000,
                        "rate", r.rateAt > 0 ? ((r.takenAt > 0 ? r.takenAt : now) - r.rateAt) / 1000 : 0,
                        "taken", r.takenAt > 0 ? (now - r.takenAt) / 1000 : 0, "light", r.lights),
                "limits", map("lights", 5, "freeReserve", t.freeReserveSec, "freeRate", t.freeRateSec, "day", 0,
                        "day_max_mileage", t.mileageLimitKm, "packet", packetSec, "packet_max_mileage", packetKm),
                "type", r.rentType, "accepted", "taken".equals(v.status) || "park".equals(v.status),
                "locked", !"taken".equals(v.status) && !r.lockOpen,
                "mileage", "car".equals(v.type) ? map("value", "0", "limit", String.valueOf(limitKm), "unit", "км", "currency", RUB,
                        "over_limit", map("value", "0", "unit_price", money(t.mileageOver), "amount", "0")) : null,
                "insurance", ins == null ? null : insurance(ins),
                "blocks", map("debtor", map("active", debt > 0, "amount", money(debt), "currency", RUB)));
    }

    /** ObjectInfo (domain/models/objects/my/ObjectInfo.kt). A vehicle not held by the asking user shows no rent data. */
    private Map<String, Object> object(Vehicle v, User u, boolean constructor) {
        boolean mine = u != null && u.phone.equals(v.userPhone);
        VModel m = s.models.get(v.modelId);
        List<Object> tariffs = new ArrayList<>(), insurances = new ArrayList<>();
        for (Tariff t : s.tariffsOf(v, constructor)) tariffs.add(tariffs(t));
        for (Insurance i : s.insurancesOf(v)) insurances.add(insurance(i));
        boolean register = u != null && !u.vehicleDocs.getOrDefault(v.type, false);
        Rent r = v.rent;
        String code = mine && "mechanic".equals(v.lockType) ? v.lockCode : null;
        return map("id", v.id, "type", v.type, "sub_type", v.subType, "number", v.number, "name", v.name,
                "model", model(m), "lat", v.lat, "lon", v.lon, "address", v.address, "img", img("model-" + v.modelId),
                "description", m.description, "battery", battery(v), "energy", energy(v),
                "fuel", "car".equals(v.type) ? v.energy + "%" : null, "status", v.status,
                "lock", map("type", v.lockType, "code", code), "mechanic_lock_pswd", code,
                "tariffs", tariffs, "insurances", insurances,
                "tariff", mine ? tariff(s.tariffs.get(r.tariffId)) : null, "rental", mine ? rentDetails(v, u) : null,
                "commands", mine ? commands(v) : List.of(),
                "need_register", register, "need_documents", u != null && !register && !u.active,
                "geofences", zones(v.type), "images", model(m).get("images"),
                "receipt_title", mine && r.rate > 0 ? receipt(v)[0] : null, "receipt_text", mine && r.rate > 0 ? receipt(v)[1] : null);
    }

    private String[] receipt(Vehicle v) {
        Rent r = v.rent;
        String text = "<p>Автомобиль " + v.name + " " + v.number + " принят " + iso(r.rateAt > 0 ? r.rateAt : s.now()) + ".</p>"
                + "<p>Оценка состояния: " + r.rate + ". Фото: " + r.ratePhotos + ".</p>"
                + (r.rateComments.isEmpty() ? "" : "<p>Замечания: " + String.join(", ", r.rateComments.stream().map(c -> String.valueOf(DAMAGES.getOrDefault(c, c))).toList()) + "</p>")
                + (r.rateText == null || r.rateText.isBlank() ? "" : "<p>" + r.rateText + "</p>");
        return new String[]{"Акт приёма-передачи", text};
    }

    /** RentSummary (domain/models/rentSummary/RentSummary.kt): texts, tariff name, totals and cost lines. */
    private Map<String, Object> summary(Vehicle v, Tariff t, List<Line> lines, Rental rental, long seconds, String title, String message) {
        double total = BackendState.total(lines);
        List<Object> details = new ArrayList<>();
        for (Line l : lines) {
            details.add(map("type", l.type, "label", l.label, "amount", amount(l.amount, RUB),
                    "quantity", l.seconds > 0 ? null : amount(1, "шт"),
                    "duration", l.seconds > 0 ? map("value", l.seconds, "formatted", duration(l.seconds)) : null));
        }
        return ok(message, "object_id", String.valueOf(v.id), "rental_id", rental == null ? null : rental.id, "title", title,
                "helper", rental == null ? "Списаний нет" : "Чек отправлен на e-mail и доступен в истории поездок",
                "tariff", t.name, "details", details,
                "additions", map("price", map("value", money(total), "formatted", rub(total)),
                        "duration", map("value", seconds, "formatted", duration(seconds)),
                        "mileage", map("over", map("value", "0", "formatted", "0 км"), "total", map("value", 0, "formatted", "0 км"))));
    }

    // ---- views of a user's history ---------------------------------------------------------------------------------

    private Map<String, Object> invoiceStatistic(Invoice i) {
        return map("paid_by_bonus", rub(i.byBonus), "paid_by_card", rub(i.byCard), "paid_by_account", rub(i.byAccount),
                "paid", rub(i.paid ? i.amount : 0), "debtor", rub(i.paid ? 0 : i.amount));
    }

    /** RentalInvoiceData, and for fines FineItemData (a superset: service, description, fine). */
    private Map<String, Object> invoice(Invoice i) {
        Map<String, Object> m = map("id", i.id, "paid", i.paid, "amount", rub(i.amount), "label", i.label, "created_at", iso(i.created),
                "statistic", invoiceStatistic(i), "service", i.service, "description", i.description);
        if (i.fine != null) {
            List<Object> photos = new ArrayList<>();
            for (String p : i.fine.photos) photos.add(url(p.substring(1)));
            m.put("fine", map("id", i.id, "violationDate", i.fine.violationDate, "article", i.fine.article,
                    "articleDescription", i.fine.articleDescription, "address", i.fine.address, "photos", photos));
        }
        return m;
    }

    private Map<String, Object> rentalObject(Rental r) {
        VModel m = s.models.get(r.modelId);
        return map("id", r.objectId, "name", r.objectName, "type", r.objectType, "model", map("id", Long.parseLong(m.id), "name", m.name));
    }

    /** RentalItemData; every expandable part is always present (the app's fields for them are non-null). */
    private Map<String, Object> rental(User u, Rental r) {
        List<Object> invoices = new ArrayList<>();
        double paid = 0, debt = 0;
        for (long id : r.invoiceIds) {
            Invoice i = s.invoiceOf(u, id);
            invoices.add(invoice(i));
            if (i.paid) paid += i.amount; else debt += i.amount;
        }
        return map("id", r.id, "time_start", iso(r.start), "time_stop", iso(r.stop), "time_duration", String.valueOf((r.stop - r.start) / 1000),
                "mileage", money(r.mileageKm) + " км", "amount", rub(r.amount), "paid", debt == 0, "object", rentalObject(r),
                "invoices", invoices, "has_insurance", r.insurance != null,
                "statistic", map("total", rub(r.amount), "paid", rub(paid), "debtor", rub(debt)));
    }

    private Map<String, Object> subscription(SubPlan p, Sub active) {
        long now = s.now(), from = active != null ? active.from : now, to = active != null ? active.to : now + p.periodDays * 86_400_000L;
        return map("id", p.id, "best", p.best, "amount", rub(p.amount), "name", p.name, "description", p.description,
                "minutes_start_trip_amount", rub(0), "period_type_label", p.periodLabel, "period_type", p.periodType,
                "valid_from", iso(from), "valid_to", iso(to), "buy_at", active == null ? null : iso(active.buyAt),
                "prolongation", map("allow", true, "active", active == null || active.prolongation, "time", iso(to)),
                "trial_period_days", p.trialDays > 0 ? p.trialDays : null,
                "trial_period_from", p.trialDays > 0 ? iso(now) : null, "trial_period_to", p.trialDays > 0 ? iso(now + p.trialDays * 86_400_000L) : null);
    }

    private Map<String, Object> cardJson(User u, Card c) {
        return map("id", c.id, "pan", c.pan, "is_main", c.main, "expired", c.expired,
                "pay_system", map("name", c.paySystem, "icon", img("pay-" + c.paySystem.toLowerCase())),
                "removal_allowed", !c.main || MAIN_CARD_REMOVAL_ALLOWED);
    }

    private Map<String, Object> account(User u) {
        List<Object> hist = new ArrayList<>();
        for (int i = u.wallet.size() - 1; i >= 0; i--)
            hist.add(map("diff", (u.wallet.get(i).diff > 0 ? "+" : "") + rub(u.wallet.get(i).diff), "time", iso(u.wallet.get(i).time)));
        return map("id", "main", "balance", money(u.balance), "currency", RUB, "histories", hist,
                "auto_fill_up", map("key", "accountAutoFillUp", "label", "Автопополнение", "value", u.autoFill,
                        "description", "Пополнять баланс с основной карты, когда денег не хватает", "can_change", true),
                "can_refund", u.balance > 0 && !u.refundPending);
    }

    private Map<String, Object> profile(User u) {
        List<Object> vehicles = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : u.vehicleDocs.entrySet())
            vehicles.add(map("type", e.getKey(), "label", "car".equals(e.getKey()) ? "Автомобили" : "Самокаты", "documents", e.getValue(), "documents_required", false));
        return ok(null, "profile", map("username", u.phone.substring(1), "email", u.email, "name", u.name, "active", u.active,
                        "reasons", u.active ? List.of() : List.of("Документы на проверке"), "documents", u.documents, "documents_required", false,
                        "contract", true, "gesture_img", img("gesture"), "external_id", u.externalId, "card", !u.cards.isEmpty()),
                "bonus", money(u.bonus), "tariff", tariff(s.tariffs.get(1)), "region", region(u.regionId), "vehicles", vehicles);
    }

    private Map<String, Object> region(long id) {
        for (BackendState.Region r : s.regions)
            if (r.id == id) return map("id", r.id, "title", r.title, "code", r.code, "lat", r.lat, "lon", r.lon, "radius", r.radius, "rss", null);
        return null;
    }

    // ---- setup ------------------------------------------------------------------------------------------------------

    private static Map<String, Object> field(String name, String label, String inputType, boolean required) {
        return map("field_name", name, "label", label, "hint", label, "type", "photo".equals(inputType) ? "file" : "string",
                "input_type", inputType, "required", required, "values", null, "default_value", null);
    }

    private static List<Object> registrationFields(String type) {
        if ("car".equals(type))
            return List.of(field("DocumentsForm[license_number]", "Номер водительского удостоверения", "input", true),
                    field("DocumentsForm[license_front]", "Права: лицевая сторона", "photo", true),
                    field("DocumentsForm[license_back]", "Права: оборотная сторона", "photo", true));
        return List.of(field("DocumentsForm[name]", "ФИО", "input", true), field("DocumentsForm[email]", "E-mail", "input", false),
                field("DocumentsForm[region]", "Регион", "region", true), field("DocumentsForm[passport]", "Паспорт", "photo", true),
                field("DocumentsForm[selfie]", "Селфи с паспортом", "photo", true));
    }

    private static Map<String, Object> registerSetup(String type) {
        return ok(null, "fields", registrationFields(type), "photosGroupLabel", "Фотографии документов", "skip", type == null);
    }

    /** The inspection's damage badges: the key the app sends, the label the statement shows. */
    private static final Map<String, Object> DAMAGES = map("scratch", "Царапины", "dent", "Вмятины", "dirty", "Грязный салон", "glass", "Скол стекла");

    private static Map<String, Object> setup() {
        List<Object> rateFields = List.of(field("RateForm[photo_front]", "Спереди", "photo", true), field("RateForm[photo_back]", "Сзади", "photo", true),
                field("RateForm[photo_left]", "Слева", "photo", false), field("RateForm[photo_right]", "Справа", "photo", false));
        Map<String, Object> badges = field("RateForm[comments][]", "Повреждения", "multiselect", false);
        badges.put("values", DAMAGES);
        List<Object> feedbackFields = List.of(field("photo1", "Фото объекта на парковке", "photo", true), field("photo2", "Фото вокруг", "photo", false),
                field("comment", "Комментарий", "input", false));
        return ok(null, "registration", registerSetup(null),
                "rentals", map("types", List.of("scooter", "car"),
                        "rate", map("fields", List.of(rateFields.get(0), rateFields.get(1), rateFields.get(2), rateFields.get(3), badges),
                                "size", "1600", "photosGroupLabel", "Осмотр автомобиля"),
                        "photos", map("min", 1, "max", 4, "fields", rateFields),
                        "feedback", map("enabled", true, "min", 1, "max", 2, "size", "1600", "fields", feedbackFields, "photosGroupLabel", "Фото при завершении")),
                "captcha", map("key", null), "attestation", map("allow", false),
                "billing", map("main_card_removal_allowed", MAIN_CARD_REMOVAL_ALLOWED, "wallet", true),
                "subscriptions", map("enable", true, "description", "Подписка RightCar+: бесплатный старт и длинная бронь"),
                "mobile_app", map("filter_allow", true, "region_change_allow", true, "switcher_default_turned_on", false,
                        "add_card_after_registration", true, "add_card_use_webview", true, "show_vehicle_gallery", true));
    }

    // ---- the routes ---------------------------------------------------------------------------------------------

    void register() {
        Auth N = Auth.NONE, O = Auth.OPTIONAL, A = Auth.REQUIRED;

        // login
        server.route("POST", "api/v2/signup", N, this::signup);
        server.route("GET", "api/v3/auth/generate-nonce", N, r -> ok(null, "nonce", s.hex(24),
                "expired_at", String.valueOf(s.now() / 1000 + 600)));
        server.route("POST", "api/v1/auth", N, this::auth);

        // setup, catalogue, contacts
        server.route("GET", "api/v2/setup", O, r -> setup());
        server.route("GET", "api/v2/setup-object-type", O, r -> registerSetup(r.q("type")));
        server.route("GET", "api/v2/setup-documents-required", O, r -> registerSetup(r.q("type")));
        server.route("GET", "api/v1/regions", O, r -> ok(null, "regions", s.regions.stream().map(x -> region(x.id)).toList()));
        server.route("GET", "api/v1/companies", O, r -> {
            List<Object> out = new ArrayList<>();
            for (BackendState.Company c : s.companies.values()) {
                List<Object> ms = new ArrayList<>();
                for (String id : c.modelIds) ms.add(model(s.models.get(id)));
                out.add(map("id", c.id, "name", c.name, "marker", url(c.marker.substring(1)), "my", false, "models", ms));
            }
            return ok(null, "companies", out);
        });
        server.route("GET", "api/v1/geofences", O, r -> ok(null, "geofences", zones(null)));
        server.route("GET", "api/v2/stations", O, r -> ok(null, "items", s.stations.values().stream().map(this::station).toList()));
        server.route("GET", "api/v2/stations-photos", O, r -> {
            Station st = s.stations.get(num(r.q("id"), -1));
            if (st == null) throw new ApiError(404, "Not Found", "Станция не найдена");
            return ok(null, "items", List.of(map("thumb", img("station-" + st.id + "-thumb"), "src", img("station-" + st.id))));
        });
        server.route("GET", "api/v2/stations-objects", O, r -> {
            long id = num(r.q("id"), -1);
            if (!s.stations.containsKey(id)) throw new ApiError(404, "Not Found", "Станция не найдена");
            List<Object> out = new ArrayList<>();
            for (Vehicle v : s.vehicles.values())
                if (Long.valueOf(id).equals(v.stationId) && "free".equals(v.status))
                    out.add(map("id", String.valueOf(v.id), "lat", String.valueOf(v.lat), "lon", String.valueOf(v.lon), "type", v.type,
                            "number", v.number, "model", model(s.models.get(v.modelId)), "energy", energy(v)));
            return ok(null, "items", out);
        });
        server.route("GET", "api/v1/contacts", O, r -> ok(null,
                "offices_map", List.of(map("type", "office", "shape_type", "marker", "shape", map("center", List.of(54.5293, 36.2754)),
                        "title", "Офис RightCar", "address", "Калуга, ул. Ленина, 77", "phone", "+74842000001")),
                "email", "support@rightcar.example", "phone", "+74842000001", "address", "Калуга, ул. Ленина, 77",
                "call_center_phone", r.q("object_id") == null ? "+78000000000" : "+78000000001",
                "social_links", map("whatsapp", "https://wa.me/74842000001", "telegram", "https://t.me/rightcar_support",
                        "vk", "https://vk.com/rightcar", "youtube", "https://youtube.com/@rightcar")));
        server.route("GET", "api/v1/faq", O, r -> ok(null, "faq", List.of(
                map("title", "Аренда", "content", "Как начать и завершить поездку", "faqs", List.of(
                        map("title", "Как забронировать?", "content", "Выберите объект на карте и нажмите «Забронировать»."),
                        map("title", "Как завершить аренду?", "content", "Припаркуйтесь в зоне завершения и нажмите «Завершить»."))),
                map("title", "Оплата", "content", "Карты, кошелёк, бонусы", "faqs", List.of(
                        map("title", "Как привязать карту?", "content", "Меню → Оплата → Добавить карту."),
                        map("title", "Когда списываются деньги?", "content", "После завершения аренды."))))));
        server.route("GET", "api/v1/files", O, r -> ok(null, "files", List.of(
                map("title", "Пользовательское соглашение", "filename", "/docs/terms.html"),
                map("title", "Политика конфиденциальности", "filename", "/docs/privacy.html"),
                map("title", "Правила аренды", "filename", "/docs/rules.html"))));
        server.route("POST", "google/maps/api/directions/json", O, this::directions);

        // vehicles
        server.route("GET", "api/v2/objects", O, r -> {
            List<String> companies = csv(r.q("companies")), models = csv(r.q("models"));
            List<Object> out = new ArrayList<>();
            for (Vehicle v : s.vehicles.values())
                if ("free".equals(v.status) && (companies.isEmpty() || companies.contains(v.companyId)) && (models.isEmpty() || models.contains(v.modelId)))
                    out.add(freeObject(v));
            return ok(null, "objects", out);
        });
        server.route("GET", "api/v2/objects-my", A, this::personalObjects);
        server.route("GET", "api/v2/object-info", O, r -> {
            Vehicle v = s.vehicles.get(num(r.q("object_id"), num(r.q("id"), -1)));
            return v == null ? fail("Объект не найден", 404, null) : ok(null, "object", object(v, r.user, num(r.q("constructor"), 0) == 1));
        });
        server.route("GET", "api/v1/object-find-by-qr", O, r -> {
            String digits = String.valueOf(r.q("code")).replaceAll("\\D", "");
            String code = digits.length() > 6 ? digits.substring(digits.length() - 6) : digits;
            for (Vehicle v : s.vehicles.values())
                if (!code.isEmpty() && (qr(v).equals(code) || v.number.replaceAll("\\D", "").equals(code)))
                    return ok(null, "object", object(v, r.user, num(r.q("constructor"), 0) == 1));
            return fail("Объект с кодом " + r.q("code") + " не найден", 404, null);
        });
        server.route("GET", "api/v2/objects-stations", A, r -> {
            Vehicle v = s.vehicles.get(num(r.q("id"), -1));
            if (v == null) return fail("Объект не найден", 404, null);
            return ok(null, "items", "scooter".equals(v.type) ? s.stations.values().stream().map(this::station).toList() : List.of());
        });
        server.route("POST", "api/v2/objects-calculate-tariff-constructor", A, r -> {
            Vehicle v = s.vehicles.get(num(r.q("id"), -1));
            Tariff t = v == null ? null : s.tariffOf(v, (int) num(r.f("tariff_id"), -1));
            if (t == null || !"constructor".equals(t.type)) return fail("Тариф-конструктор недоступен", 400, null);
            Packet time = BackendState.packet(t.times, nullableNum(r.f("time_id"))), km = BackendState.packet(t.mileages, nullableNum(r.f("mileage_id")));
            return ok(null, "amount", amount(time.amount + km.amount, RUB));
        });
        server.route("POST", "api/v2/objects-reserve", A, this::reserve);
        server.route("POST", "api/v1/object-reserve-cancel", A, r -> {
            Vehicle v = mine(r, "reserved", "rate", "rated");
            Tariff t = s.tariffs.get(v.rent.tariffId);
            List<Line> lines = s.cost(v, r.user);
            long seconds = (s.now() - (v.rent.takenAt > 0 ? v.rent.takenAt : v.rent.reservedAt)) / 1000;
            Rental rental = s.finish(r.user, v, lines);
            return summary(v, t, lines, rental, seconds, "Бронь отменена", "Бронирование отменено");
        });
        server.route("POST", "api/v2/objects-taken-quick", A, r -> {
            Vehicle v = mine(r, "reserved");
            v.status = "taken"; v.rent.takenAt = s.now();
            return ok("Аренда началась");
        });
        server.route("POST", "api/v1/object-rent", A, r -> {
            Vehicle v = mine(r, "reserved");
            if (!"car".equals(v.type)) { v.status = "taken"; v.rent.takenAt = s.now(); return ok("Аренда началась"); }
            v.status = "rate"; v.rent.rateAt = s.now();
            return ok("Осмотрите автомобиль");
        });
        server.route("POST", "api/v1/object-rate", A, r -> {
            long id = num(r.f("RateForm[object_id]"), -1);
            Vehicle v = s.vehicles.get(id);
            if (v == null || !r.user.phone.equals(v.userPhone) || !("rate".equals(v.status) || "rated".equals(v.status)))
                return fail("Осмотр этого объекта сейчас недоступен", 409, null);
            Rent rent = v.rent;
            rent.rate = (int) num(r.f("RateForm[rate]"), 0); rent.rateComments = new ArrayList<>(r.fAll("RateForm[comments][]"));
            rent.rateText = r.f("RateForm[text]"); rent.ratePhotos = r.files.size();
            v.status = "rated";
            String[] receipt = receipt(v);
            return ok("Осмотр сохранён", "receipt_title", receipt[0], "receipt_text", receipt[1]);
        });
        server.route("GET", "api/v1/receipt", A, r -> {
            Vehicle v = s.vehicles.get(num(r.q("object_id"), -1));
            if (v == null || !r.user.phone.equals(v.userPhone)) return fail("Акт не найден", 404, null);
            String[] receipt = receipt(v);
            return ok(null, "receipt_title", receipt[0], "receipt_text", receipt[1]);
        });
        server.route("POST", "api/v1/object-taken", A, r -> {
            Vehicle v = mine(r, "reserved", "rate", "rated");
            v.status = "taken"; v.rent.takenAt = s.now();
            return ok("Аренда началась");
        });
        server.route("POST", "api/v1/object-command", A, this::command);
        server.route("POST", "api/v1/object-rent-stop-validate", A, r -> {
            Vehicle v = mine(r, "taken", "park");
            if ("car".equals(v.type) && v.rent.lockOpen) return fail("Закройте двери автомобиля, чтобы завершить аренду", 409, null);
            return ok("Аренду можно завершить");
        });
        server.route("POST", "api/v1/object-rent-feedback", A, r -> {
            Vehicle v = s.vehicles.get(num(r.f("object_id"), -1));
            if (v == null || !r.user.phone.equals(v.userPhone)) return fail("Объект не найден", 404, null);
            if (r.files.isEmpty()) return fail("Добавьте фото объекта", 400, null);
            v.rent.feedbackPhotos += r.files.size();
            return ok("Фото сохранены");
        });
        server.route("POST", "api/v1/object-rent-stop", A, r -> {
            Vehicle v = mine(r, "taken", "park", "rate", "rated");
            Tariff t = s.tariffs.get(v.rent.tariffId);
            List<Line> lines = s.cost(v, r.user);
            long seconds = (s.now() - (v.rent.takenAt > 0 ? v.rent.takenAt : v.rent.reservedAt)) / 1000;
            Rental rental = s.finish(r.user, v, lines);
            return summary(v, t, lines, rental, seconds, "Поездка завершена", "Аренда завершена");
        });
        server.route("POST", "api/v2/object-pay-debtor", A, r -> payDebts(r.user, "rental"));

        // history
        server.route("GET", "api/v3/rentals-archive", A, r -> page(r, sortedRentals(r.user), x -> rental(r.user, x)));
        server.route("GET", "api/v3/rentals-archive/view", A, r -> rental(r.user, rentalOf(r)));
        server.route("GET", "api/v3/rentals-archive/object", A, r -> rentalObject(rentalOf(r)));
        server.route("GET", "api/v3/rentals-archive/tracks", A, r -> {
            List<Object> line = new ArrayList<>();
            for (double[] p : rentalOf(r).track) line.add(List.of(p[0], p[1]));
            return map("items", List.of(map("polyline", line)));
        });
        server.route("GET", "api/v3/rentals-archive/insurance", A, r -> {
            Rental x = rentalOf(r);
            if (x.insurance == null) throw new ApiError(404, "Not Found", "У этой поездки нет страховки");
            return insurance(x.insurance);
        });
        server.route("GET", "api/v3/invoices/fines", A, r -> page(r, invoices(r.user, "fine"), this::invoice));
        server.route("GET", "api/v3/invoices/bonuses", A, r -> page(r, invoices(r.user, "bonus"), i ->
                map("id", i.id, "paid", i.paid, "amount", rub(i.amount), "label", i.label, "created_at", iso(i.created))));
        server.route("GET", "api/v3/invoices/view", A, r -> {
            Invoice i = s.invoiceOf(r.user, num(r.q("id"), -1));
            if (i == null) throw new ApiError(404, "Not Found", "Счёт не найден");
            return invoice(i);
        });
        server.route("POST", "api/v1/invoice-pay", A, r -> {
            Invoice i = s.invoiceOf(r.user, num(r.f("id"), -1));
            if (i == null || "bonus".equals(i.kind)) return fail("Счёт не найден", 404, null);
            if (i.paid) return fail("Счёт уже оплачен", 409, null);
            if (!s.pay(r.user, i)) return fail("Привяжите карту или пополните кошелёк", 402, "error_client_card");
            return ok("Счёт оплачен");
        });
        server.route("GET", "api/v2/debtor-statistic", A, r -> {
            double total = s.debt(r.user, null);
            return map("total_amount", rub(total), "has_total", total > 0, "has_penalties", s.debt(r.user, "fine") > 0,
                    "has_rentals", s.debt(r.user, "rental") > 0);
        });

        // notifications
        server.route("GET", "api/v3/notifications", A, r -> {
            List<Object> items = new ArrayList<>();
            for (BackendState.Notice n : r.user.notices) if (!n.read) items.add(map("id", n.id, "message", n.message));
            return map("items", items, "_links", map("self", map("href", url(r.path))));
        });
        server.route("POST", "api/v3/notifications/read", A, r -> {
            for (BackendState.Notice n : r.user.notices) if (n.id == num(r.q("id"), -1)) { n.read = true; return ok("Прочитано"); }
            return map("success", false, "message", "Уведомление не найдено");
        });
        server.route("GET", "api/v3/push-notifications", A, r -> {
            String type = r.q("type") == null ? "all" : r.q("type");
            List<BackendState.Push> list = new ArrayList<>();
            for (int i = r.user.pushes.size() - 1; i >= 0; i--) {
                BackendState.Push p = r.user.pushes.get(i);
                if (type.equals("all") || type.equals(p.type) || (type.equals("multi") && p.type.equals("banner"))) list.add(p);
            }
            return page(r, list, this::push);
        });
        server.route("GET", "api/v3/push-notifications/view", A, r -> {
            for (BackendState.Push p : r.user.pushes) if (p.id == num(r.q("id"), -1)) return push(p);
            throw new ApiError(404, "Not Found", "Уведомление не найдено");
        });

        // profile
        server.route("GET", "api/v1/profile", A, r -> profile(r.user));
        server.route("GET", "api/v1/services", A, r -> ok(null, "services", map("yandex-taxi", true)));
        server.route("GET", "api/v3/profile/bonus", A, r -> map("value", r.user.bonus, "description", "1 бонус = 1 " + RUB + ". Бонусами можно оплатить до 50% поездки."));
        server.route("POST", "api/v3/profile/delete", A, r -> {
            if (!s.vehiclesOf(r.user).isEmpty()) return fail("Завершите текущие аренды", 409, null);
            if (s.debt(r.user, null) > 0) return fail("Погасите задолженность перед удалением аккаунта", 402, null);
            s.deleteUser(r.user);
            return ok("Аккаунт удалён");
        });
        server.route("POST", "api/v1/change-email", A, r -> {
            String email = String.valueOf(r.f("ChangeEmailForm[email]")).trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Неверный e-mail", 400, null);
            r.user.email = email;
            return ok("E-mail изменён на " + email);
        });
        server.route("POST", "api/v1/change-region", A, r -> {
            long id = num(r.f("ChangeRegionForm[region_id]"), -1);
            if (region(id) == null) return fail("Регион не найден", 404, null);
            r.user.regionId = id;
            return ok("Регион изменён");
        });
        server.route("POST", "api/v1/settings", A, r -> {
            String v = r.f("SettingsForm[accountAutoFillUp]");
            if (v == null) return fail("Нет настроек для сохранения", 400, null);
            r.user.autoFill = v.equals("1") || v.equalsIgnoreCase("true");
            return ok("Настройки сохранены");
        });
        server.route("POST", "api/v1/documents", A, r -> documents(r, null));
        server.route("POST", "api/v2/documents-object-type", A, r -> documents(r, r.q("type")));
        server.route("POST", "api/v2/documents-required", A, r -> documents(r, r.q("type")));

        // subscriptions
        server.route("GET", "api/v3/profile/subscriptions-for-buy", A, r ->
                page(r, r.user.sub != null && r.user.sub.to > s.now() ? List.<SubPlan>of() : s.plans, p -> subscription(p, null)));
        server.route("GET", "api/v3/profile/subscriptions-active", A, r ->
                page(r, r.user.sub != null && r.user.sub.to > s.now() ? List.of(r.user.sub) : List.<Sub>of(), x -> subscription(x.plan, x)));
        server.route("POST", "api/v3/profile/subscriptions-buy", A, r -> {
            SubPlan p = s.plans.stream().filter(x -> x.id == num(r.q("id"), -1)).findFirst().orElse(null);
            if (p == null) return map("success", false, "message", "Подписка не найдена");
            if (r.user.sub != null && r.user.sub.to > s.now()) return map("success", false, "message", "У вас уже есть подписка");
            if (s.mainCard(r.user) == null) return map("success", false, "message", "Привяжите карту для оплаты подписки");
            Sub sub = new Sub(); sub.plan = p; sub.from = s.now(); sub.to = sub.from + p.periodDays * 86_400_000L; sub.buyAt = sub.from;
            r.user.sub = sub;
            Invoice i = s.invoice(r.user, "subscription", "Подписка " + p.name, p.amount, s.now(), true); i.byCard = p.amount;
            return ok("Подписка оформлена");
        });
        server.route("POST", "api/v3/profile/subscriptions-prolongation-active", A, r -> prolongation(r, true));
        server.route("POST", "api/v3/profile/subscriptions-prolongation-cancel", A, r -> prolongation(r, false));

        // bonuses
        server.route("GET", "api/v3/referral-links", A, r -> page(r, List.of(r.user), u -> map("id", 1, "code", "RC" + u.phone.substring(u.phone.length() - 6),
                "program", map("id", 1, "name", "Приведи друга", "description", "Друг получает 100 бонусов, вы — 100 после его первой поездки",
                        "user_amount", rub(100), "user_rel_amount", rub(100)),
                "statistic", map("usersCount", "1", "totalAmount", money(20)),
                "share", "Катайся с RightCar! Промокод RC" + u.phone.substring(u.phone.length() - 6) + " даст 100 бонусов.")));
        server.route("POST", "api/v1/use-promo-code", A, r -> {
            String code = String.valueOf(r.f("promo_code")).trim();
            if (!code.equalsIgnoreCase(BackendState.PROMO_CODE)) return fail("Промокод не найден", 404, null);
            if (r.user.promoUsed) return fail("Промокод уже использован", 409, null);
            r.user.promoUsed = true; r.user.bonus += BackendState.PROMO_BONUS;
            s.invoice(r.user, "bonus", "Промокод " + BackendState.PROMO_CODE, BackendState.PROMO_BONUS, s.now(), true);
            return ok("Начислено " + money(BackendState.PROMO_BONUS) + " бонусов");
        });
        server.route("POST", "api/v1/yandex-taxi-bonus-payment", A, r -> {
            double a;
            try { a = Double.parseDouble(String.valueOf(r.f("amount")).replace(',', '.')); } catch (NumberFormatException e) { a = -1; }
            if (a <= 0) return fail("Укажите сумму", 400, null);
            if (a > r.user.bonus) return fail("Недостаточно бонусов", 402, null);
            r.user.bonus -= a;
            s.invoice(r.user, "bonus", "Вывод в Яндекс Такси", -a, s.now(), true);
            return ok("Бонусы переведены: " + money(a));
        });

        // payments
        server.route("GET", "api/v1/bank-cards", A, r -> ok(null, "cards", r.user.cards.stream().map(c -> cardJson(r.user, c)).toList()));
        server.route("POST", "api/v1/add-bank-card", A, r -> {
            CardSession cs = new CardSession(); cs.id = s.hex(12); cs.phone = r.user.phone; cs.contentType = String.valueOf(r.f("pageContentType"));
            s.cardSessions.put(cs.id, cs);
            return ok(null, "redirectUrl", url("billing/card?session=" + cs.id));
        });
        server.route("POST", "api/v1/delete-bank-card", A, r -> {
            Card c = card(r);
            if (c == null) return fail("Карта не найдена", 404, null);
            if (c.main && !MAIN_CARD_REMOVAL_ALLOWED && r.user.cards.size() > 1) return fail("Основную карту удалить нельзя", 409, null);
            r.user.cards.remove(c);
            return ok("Карта удалена");
        });
        server.route("POST", "api/v1/set-main-bank-card", A, r -> {
            Card c = card(r);
            if (c == null) return fail("Карта не найдена", 404, null);
            for (Card x : r.user.cards) x.main = x == c;
            return ok("Основная карта изменена");
        });
        server.route("GET", "api/v2/accounts", A, r -> ok(null, "accounts", List.of(account(r.user))));
        server.route("GET", "api/v2/account-packets", A, r -> ok(null, "packets", List.of(
                map("id", "p500", "amount", "500", "bonus", "50", "currency", RUB), map("id", "p1000", "amount", "1000", "bonus", "150", "currency", RUB),
                map("id", "p3000", "amount", "3000", "bonus", "600", "currency", RUB))));
        server.route("POST", "api/v2/account-packet-buy", A, r -> {
            double[] packet = switch (String.valueOf(r.q("id"))) {
                case "p500" -> new double[]{500, 50}; case "p1000" -> new double[]{1000, 150}; case "p3000" -> new double[]{3000, 600}; default -> null;
            };
            if (packet == null) return fail("Пакет не найден", 404, null);
            if (s.mainCard(r.user) == null) return fail("Привяжите карту для пополнения", 402, "error_client_card");
            s.topUp(r.user, packet[0] + packet[1]);
            r.user.refundPending = false;
            if ("true".equals(r.q("autopaydebtors")))
                for (Invoice i : r.user.invoices) if (!i.paid && !"bonus".equals(i.kind) && r.user.balance >= i.amount) s.pay(r.user, i);
            return ok("Баланс пополнен на " + rub(packet[0] + packet[1]), "redirectUrl", null);
        });
        server.route("GET", "api/v2/account-refund-text", A, r -> {
            if (!"main".equals(r.q("id"))) return fail("Счёт не найден", 404, null);
            Card c = s.mainCard(r.user);
            return ok(null, "text", "Вернём " + rub(r.user.balance) + " на карту " + (c == null ? "" : c.pan) + " в течение 10 рабочих дней. "
                    + "Бонусные пополнения не возвращаются.", "amount", money(r.user.balance), "currency", RUB);
        });
        server.route("POST", "api/v2/account-request-refund", A, r -> {
            if (!"main".equals(r.q("id"))) return fail("Счёт не найден", 404, null);
            if (r.user.balance <= 0 || r.user.refundPending) return fail("Нет средств для возврата", 409, null);
            r.user.refundPending = true;
            s.topUp(r.user, -r.user.balance);
            return ok("Заявка на возврат принята");
        });

        // plain pages
        server.page("GET", "docs/*", this::document);
        server.page("GET", "img/*", r -> { Resp p = new Resp(); p.type = "image/png"; p.body = PNG; return p; });
        server.page("GET", "billing/card", this::cardPage);
        server.page("GET", "billing/card-submit", this::cardSubmit);
        server.page("GET", "api/v1/bank-card-callback", this::cardCallback);
    }

    // ---- handlers ---------------------------------------------------------------------------------------------------

    private Object signup(Req r) {
        String phone = BackendState.normalizePhone(r.f("SignupForm[username]"));
        if (phone == null) return fail("Неверный номер телефона", 400, null);
        String variant = "call".equals(r.f("SignupForm[type]")) ? "call" : "sms";
        s.sendCode(phone, variant);
        return ok("sms".equals(variant) ? "Код отправлен по SMS" : "Ожидайте звонка", "auth", map("current", variant,
                "next", List.of("sms".equals(variant) ? "call" : "sms"), "code_time_reset", 60, "code_length", BackendState.CODE_LENGTH));
    }

    private Object auth(Req r) {
        String phone = BackendState.normalizePhone(r.f("LoginForm[username]"));
        String token = phone == null ? null : s.login(phone, String.valueOf(r.f("LoginForm[password]")).trim());
        return token == null ? fail("Неверный или устаревший код", 400, null) : ok(null, "token", token);
    }

    private Object personalObjects(Req r) {
        List<Object> objects = new ArrayList<>();
        int kicks = 0; boolean car = false;
        for (Vehicle v : s.vehiclesOf(r.user)) {
            objects.add(object(v, r.user, true));
            if ("car".equals(v.type)) car = true; else kicks++;
        }
        boolean kickMore = !car && kicks < BackendState.MAX_KICK_RENTALS;
        return ok(null, "objects", objects, "can_add_rental", map("scooter", kickMore, "bicycle", kickMore, "boat", kickMore, "car", !car && kicks == 0));
    }

    private Object reserve(Req r) {
        User u = r.user;
        Vehicle v = s.vehicles.get(num(r.f("object_id"), num(r.q("id"), -1)));
        if (v == null) return fail("Объект не найден", 404, null);
        if (!"free".equals(v.status))
            return fail(u.phone.equals(v.userPhone) ? "Этот объект уже у вас" : "Объект уже занят", 409, null);
        Tariff t = s.tariffOf(v, (int) num(r.f("tariff_id"), -1));
        if (t == null) return fail("Тариф недоступен для этого объекта", 400, null);
        String rentType = r.f("rent_type");
        if (rentType != null && !rentType.isBlank() && !rentType.equals(t.type)) return fail("Тип аренды не совпадает с тарифом", 400, null);
        Long timeId = nullableNum(r.f("time_id")), kmId = nullableNum(r.f("mileage_id"));
        if ("constructor".equals(t.type) && (timeId == null || kmId == null
                || t.times.stream().noneMatch(p -> p.id == timeId) || t.mileages.stream().noneMatch(p -> p.id == kmId)))
            return fail("Выберите пакет времени и пробега", 400, null);
        String ins = r.f("insurance_id");
        if (ins == null || ins.isBlank() || ins.equals("0") || ins.equals("null")) ins = null;
        else if (s.insurancesOf(v).stream().noneMatch(i -> i.id.equals(r.f("insurance_id")))) return fail("Страховка недоступна", 400, null);
        if (s.needsDocuments(u, v)) return fail("Загрузите документы для аренды: " + ("car".equals(v.type) ? "автомобиль" : "самокат"), 412, "error_client_activation");
        List<Vehicle> mine = s.vehiclesOf(u);
        boolean hasCar = mine.stream().anyMatch(x -> "car".equals(x.type));
        if ("car".equals(v.type) ? !mine.isEmpty() : hasCar || mine.size() >= BackendState.MAX_KICK_RENTALS)
            return fail("Достигнут предел одновременных аренд", 409, null);
        if (s.mainCard(u) == null && u.balance < t.hold) return fail("Привяжите банковскую карту", 402, "error_client_card");
        Rent rent = new Rent(); rent.tariffId = t.id; rent.rentType = t.type; rent.insuranceId = ins; rent.timeId = timeId; rent.mileageId = kmId;
        rent.reservedAt = s.now();
        v.rent = rent; v.status = "reserved"; v.userPhone = u.phone;
        return ok("Объект забронирован", "contract", null);
    }

    private Object command(Req r) throws ApiError {
        Vehicle v = mine(r, "reserved", "taken", "park");
        String c = String.valueOf(r.f("command"));
        if (commands(v).stream().noneMatch(x -> c.equals(((Map<?, ?>) x).get("command")))) return fail("Команда недоступна", 409, null);
        switch (c) {
            case "light" -> { v.rent.lights++; return ok("Сигнал подан"); }
            case "rent-pause" -> { v.status = "park"; v.rent.parkedAt = s.now(); v.rent.lockOpen = false; return ok("Аренда на паузе"); }
            case "rent-continue" -> { v.status = "taken"; v.rent.parkMs += s.now() - v.rent.parkedAt; v.rent.parkedAt = 0; return ok("Поездка продолжается"); }
            case "object-scooter-activate" -> { v.rent.lockOpen = true; return ok("Замок открыт"); }
            case "open" -> { v.rent.lockOpen = true; return ok("Двери открыты"); }
            default -> { v.rent.lockOpen = false; return ok("Двери закрыты"); }
        }
    }

    private Object payDebts(User u, String kind) {
        if (s.debt(u, kind) == 0) return fail("Задолженности нет", 409, null);
        for (Invoice i : u.invoices)
            if (!i.paid && !"bonus".equals(i.kind) && (kind == null || kind.equals(i.kind)) && !s.pay(u, i))
                return fail("Привяжите карту или пополните кошелёк", 402, "error_client_card");
        return ok("Задолженность погашена");
    }

    private Object documents(Req r, String type) {
        String vehicleType = type == null || type.isBlank() || "null".equals(type) ? null : type;
        List<String> missing = new ArrayList<>();
        for (Object o : registrationFields(vehicleType)) {
            Map<?, ?> f = (Map<?, ?>) o; String name = (String) f.get("field_name");
            boolean sent = r.f(name) != null && !r.f(name).isBlank() || r.files.stream().anyMatch(p -> p.name().equals(name));
            if (Boolean.TRUE.equals(f.get("required")) && !sent) missing.add((String) f.get("label"));
        }
        if (!missing.isEmpty()) return fail("Не заполнено: " + String.join(", ", missing), 400, null);
        User u = r.user;
        if (vehicleType == null) {
            u.documents = true; u.active = true;
            if (r.f("DocumentsForm[name]") != null) u.name = r.f("DocumentsForm[name]");
            if (r.f("DocumentsForm[email]") != null && !r.f("DocumentsForm[email]").isBlank()) u.email = r.f("DocumentsForm[email]");
            for (BackendState.Region region : s.regions)
                if (region.code.equals(r.f("DocumentsForm[region]"))) u.regionId = region.id;
        } else u.vehicleDocs.put(vehicleType, true);
        return ok("Документы приняты", "sign_contract", false);
    }

    private Object prolongation(Req r, boolean on) {
        Sub sub = r.user.sub;
        if (sub == null || sub.to < s.now() || sub.plan.id != num(r.q("id"), -1)) return map("success", false, "message", "Подписка не найдена");
        sub.prolongation = on;
        return ok(on ? "Автопродление включено" : "Автопродление отключено");
    }

    private Object directions(Req r) {
        double[] from = latLng(r.q("origin")), to = latLng(r.q("destination"));
        if (from == null || to == null)
            return map("status", "INVALID_REQUEST", "routes", List.of(), "error_message", "origin and destination must be \"lat,lng\"");
        double meters = distance(from, to);
        // Google's Directions service times a route along real roads. Here the time is only the
        // straight-line distance from distance() divided by a fixed speed: 1.3 m/s when mode is
        // walking, and 8 m/s for any other mode or none. For example, 1,300 m walking gives 1,000
        // s, which the text shows as "16 мин".
        long seconds = Math.round(meters / ("walking".equals(r.q("mode")) ? 1.3 : 8.0));
        // Google returns a path that follows the road network. This draws just three points: the
        // origin, a corner at the average of the two latitudes on the origin's longitude, and the
        // destination.
        double[][] pts = {from, {(from[0] + to[0]) / 2, from[1]}, to};
        // Google gives each leg a distance, steps and geocoded addresses. This single leg has only
        // a duration, and its start_address and end_address are the raw coordinates written to
        // five decimals.
        return map("status", "OK", "routes", List.of(map("legs", List.of(map("duration", map("value", seconds, "text", Math.max(1, seconds / 60) + " мин"),
                "start_address", String.format("%.5f,%.5f", from[0], from[1]), "end_address", String.format("%.5f,%.5f", to[0], to[1]))),
                "overview_polyline", map("points", polyline(pts)))));
    }

    // ---- pages ------------------------------------------------------------------------------------------------------

    private Object document(Req r) throws ApiError {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        String title = switch (name) {
            case "terms.html" -> "Пользовательское соглашение"; case "privacy.html" -> "Политика конфиденциальности";
            case "rules.html" -> "Правила аренды"; case "insurance-rules.html" -> "Правила страхования";
            case "insurance-policy.html" -> "Страховой полис"; default -> throw new ApiError(404, "Not Found", "Документ не найден");
        };
        return Resp.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Текст документа «" + title + "» сервиса RightCar (Калуга).</p></body></html>");
    }

    private Object cardPage(Req r) throws ApiError {
        CardSession cs = s.cardSessions.get(r.q("session"));
        if (cs == null) throw new ApiError(404, "Not Found", "Сессия не найдена");
        return Resp.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>Привязка карты</title></head><body>"
                + "<h1>Привязка карты</h1><form action=\"" + url("billing/card-submit") + "\" method=\"get\">"
                + "<input type=\"hidden\" name=\"session\" value=\"" + cs.id + "\">"
                + "<p><label>Номер карты <input name=\"pan\" value=\"4276 3800 1234 5679\"></label></p>"
                + "<p><label>Срок <input name=\"expiry\" value=\"12/28\"></label></p>"
                + "<p><button type=\"submit\">Привязать</button></p></form></body></html>");
    }

    /** The payment page's form: checks the card and redirects to the callback the app's card screen watches. */
    private Object cardSubmit(Req r) throws ApiError {
        CardSession cs = s.cardSessions.get(r.q("session"));
        if (cs == null) throw new ApiError(404, "Not Found", "Сессия не найдена");
        String pan = String.valueOf(r.q("pan") == null ? "4276380012345679" : r.q("pan")).replaceAll("\\D", "");
        cs.pan = pan; cs.expiry = r.q("expiry") == null ? "12/28" : r.q("expiry");
        cs.ok = pan.length() >= 13 && pan.length() <= 19 && luhn(pan) && !pan.equals("4000000000000002");
        if (!cs.ok) cs.error = pan.equals("4000000000000002") ? "Банк отклонил привязку карты" : "Неверный номер карты";
        return Resp.redirect(url("api/v1/bank-card-callback?session=" + cs.id + "&status=" + (cs.ok ? "success" : "fail")));
    }

    /** The card is added here (once per session); JSON for the in-app web view, a page for the browser variant. */
    private Object cardCallback(Req r) throws ApiError {
        CardSession cs = s.cardSessions.get(r.q("session"));
        if (cs == null) throw new ApiError(404, "Not Found", "Сессия не найдена");
        User u = s.users.get(cs.phone);
        if (cs.pan == null) { cs.ok = false; cs.error = "Карта не введена"; }
        if (!cs.done && cs.ok && u != null) {
            Card c = new Card(); c.id = "card" + s.id(); c.pan = cs.pan.substring(0, 4) + " " + cs.pan.substring(4, 6) + "** **** " + cs.pan.substring(cs.pan.length() - 4);
            c.expired = cs.expiry; c.paySystem = cs.pan.startsWith("4") ? "VISA" : cs.pan.startsWith("5") ? "MASTERCARD" : "MIR";
            c.main = u.cards.isEmpty(); u.cards.add(c); cs.cardId = c.id;
        }
        cs.done = true;
        Map<String, Object> body = cs.ok ? ok("Карта привязана") : fail(cs.error, 402, null);
        if (cs.contentType.toLowerCase().contains("html"))
            return Resp.html("<!doctype html><html><head><meta charset=\"utf-8\"></head><body><h1>" + body.get("message")
                    + "</h1><p>Вернитесь в приложение.</p></body></html>");
        return body;
    }

    // ---- small helpers -----------------------------------------------------------------------------------------------

    /** The asking user's vehicle (form or query object_id, else id) in one of the given states. */
    private Vehicle mine(Req r, String... states) throws ApiError {
        long id = num(r.p("object_id"), num(r.p("id"), -1));
        Vehicle v = s.vehicles.get(id);
        if (v == null || !r.user.phone.equals(v.userPhone)) throw new ApiError(422, "Unprocessable entity", "У вас нет аренды объекта " + id, 422);
        for (String st : states) if (st.equals(v.status)) return v;
        throw new ApiError(422, "Unprocessable entity", "Действие недоступно в состоянии «" + v.status + "»", 422);
    }

    private Rental rentalOf(Req r) throws ApiError {
        Rental x = s.rentalOf(r.user, num(r.q("id"), -1));
        if (x == null) throw new ApiError(404, "Not Found", "Поездка не найдена");
        return x;
    }

    private List<Rental> sortedRentals(User u) {
        List<Rental> l = new ArrayList<>(u.rentals);
        l.sort(Comparator.comparingLong((Rental x) -> x.stop).reversed());
        return l;
    }

    private List<Invoice> invoices(User u, String kind) {
        List<Invoice> l = new ArrayList<>();
        for (Invoice i : u.invoices) if (kind.equals(i.kind)) l.add(i);
        l.sort(Comparator.comparingLong((Invoice x) -> x.created).reversed());
        return l;
    }

    private Map<String, Object> push(BackendState.Push p) {
        return map("id", p.id, "message", p.message, "type", p.type, "created_at", iso(p.created), "data", p.content == null ? null
                : map("type", p.bannerType, "title", p.title, "content", p.content, "button", p.button, "image", p.image));
    }

    private Card card(Req r) {
        for (Card c : r.user.cards) if (c.id.equals(r.f("id"))) return c;
        return null;
    }

    private static Long nullableNum(String v) { long n = num(v, Long.MIN_VALUE); return n == Long.MIN_VALUE ? null : n; }

    private static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    private static double[] latLng(String v) {
        if (v == null) return null;
        String[] p = v.split(",");
        try { return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null; }
        catch (NumberFormatException e) { return null; }
    }

    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    static String polyline(double[][] points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb); encode(lon - lastLon, sb);
            lastLat = lat; lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        sb.append((char) (v + 63));
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
