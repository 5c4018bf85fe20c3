/*
 * Stand-in for the app's REST backend (Api.kt), on this machine only: the plain in-memory state of one
 * server instance (catalogue seeded at start, users created on first login) and the operations that change it.
 * Callers hold the instance's monitor (BackendServer dispatches every request under `synchronized (state)`).
 */
package io.dalnorio.rightcar.stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one backend's catalogue, users, tokens and codes in maps and lists, and changes them
 * through package-level methods; the constructor seeds the fixed catalogue. login trades a phone's
 * unexpired code for a random hex token mapped to that phone, and creates a prefilled account with
 * sample history when none exists or the old one was deleted. A vehicle's Rent timestamps drive
 * cost(), which prices reserve, inspection, trip, parking, packet overage and insurance in started
 * minutes from the rent's tariff. finish() turns those lines into a Rental and an invoice, pays it
 * from the wallet or the main card, and then frees the vehicle. Code expiry and rent costs both
 * read now(), the system clock shifted by clockOffsetMs.
 */
public final class BackendState {

    // ---- catalogue -------------------------------------------------------------------------------------------

    public static final class Region { long id; String title, code; double lat, lon, radius; }

    public static final class Company { String id, name, marker; List<String> modelIds = new ArrayList<>(); }

    public static final class VModel {
        String id, name, nameFull, type, subType, description; String[][] params;
        VModel(String id, String name, String nameFull, String type, String subType, String description, String[][] params) {
            this.id = id; this.name = name; this.nameFull = nameFull; this.type = type; this.subType = subType;
            this.description = description; this.params = params;
        }
    }

    /** A time packet (seconds) or mileage packet (km) of a constructor tariff. */
    public static final class Packet {
        long id; String label; long size; double amount, over;
        Packet(long id, String label, long size, double amount, double over) {
            this.id = id; this.label = label; this.size = size; this.amount = amount; this.over = over;
        }
    }

    public static final class Tariff {
        int id; String vehicleType, type, name, prompt, warning;
        double startTrip, perMinute, parkPerMinute, reservePerMinute, hold, packetAmount, mileageOver;
        long freeReserveSec, freeRateSec, packetSec, mileageLimitKm;
        List<Packet> times = new ArrayList<>(), mileages = new ArrayList<>();
    }

    public static final class Insurance { String id, vehicleType, name, description, product; double amount; }

    public static final class Station { long id; String name, address, description; double lat, lon; int slots; }

    public static final class Rent {
        int tariffId; String rentType, insuranceId; Long timeId, mileageId;
        long reservedAt, rateAt, takenAt, parkedAt, parkMs; int lights, rate, feedbackPhotos, ratePhotos;
        List<String> rateComments = new ArrayList<>(); String rateText; boolean lockOpen;
    }

    public static final class Vehicle {
        long id; String type, subType, number, name, modelId, companyId, address, lockType, lockCode;
        double lat, lon; int energy; Long stationId;
        String status = "free"; String userPhone; Rent rent;
    }

    public static final class GeoZone {
        String name, description, shapeType, color, style, type, title, address, phone, content, vehicleType;
        double[][] points; double[] center; Double radius; String[][] hours;
    }

    // ---- per user ----------------------------------------------------------------------------------------------

    public static final class Card { String id, pan, expired, paySystem; boolean main; }

    public static final class Fine { String violationDate, article, articleDescription, address; List<String> photos = new ArrayList<>(); }

    /** An invoice: kind "rental", "fine" or "bonus" (bonus rows are credits shown in the bonus history). */
    public static final class Invoice {
        long id; Long rentalId; String kind, label, description; double amount, byCard, byAccount, byBonus;
        boolean paid, service; long created; Fine fine;
    }

    public static final class Rental {
        long id, objectId, start, stop; String objectName, objectType, modelId, tariffName; double mileageKm, amount;
        List<Long> invoiceIds = new ArrayList<>(); Insurance insurance; List<double[]> track = new ArrayList<>();
    }

    public static final class Notice { long id; String message; boolean read; }

    public static final class Push { long id; String message, type, title, content, button, image; int bannerType; long created; }

    public static final class SubPlan {
        long id; boolean best; double amount; String name, periodLabel; long periodType, periodDays; int trialDays; List<String> description;
    }

    public static final class Sub { SubPlan plan; long from, to, buyAt; boolean prolongation = true; }

    public static final class WalletEntry { double diff; long time; WalletEntry(double d, long t) { diff = d; time = t; } }

    public static final class CardSession { String id, phone, contentType, pan, expiry, cardId; boolean done, ok; String error; }

    public static final class User {
        String phone, email, name, externalId; long regionId = 1; boolean active = true, documents = true, deleted, autoFill = true;
        boolean promoUsed, refundPending; double balance, bonus; Sub sub;
        Map<String, Boolean> vehicleDocs = new LinkedHashMap<>();
        List<Card> cards = new ArrayList<>(); List<WalletEntry> wallet = new ArrayList<>();
        List<Rental> rentals = new ArrayList<>(); List<Invoice> invoices = new ArrayList<>();
        List<Notice> notices = new ArrayList<>(); List<Push> pushes = new ArrayList<>();
    }

    static final class Code { String code; long expires; }

    // ---- state -------------------------------------------------------------------------------------------------

    public static final String CURRENCY = "₽";
    public static final String PROMO_CODE = "WELCOME100";
    public static final double PROMO_BONUS = 100;
    public static final int CODE_LENGTH = 4;
    public static final int MAX_KICK_RENTALS = 3;

    final SecureRandom random = new SecureRandom();
    long clockOffsetMs;
    private long nextId = 5000;

    final List<Region> regions = new ArrayList<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, VModel> models = new LinkedHashMap<>();
    final Map<Integer, Tariff> tariffs = new LinkedHashMap<>();
    final Map<String, Insurance> insurances = new LinkedHashMap<>();
    final Map<Long, Station> stations = new LinkedHashMap<>();
    final Map<Long, Vehicle> vehicles = new LinkedHashMap<>();
    final List<GeoZone> zones = new ArrayList<>();
    final List<SubPlan> plans = new ArrayList<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, CardSession> cardSessions = new HashMap<>();
    /** The last code "sent" to each phone, for tests that cannot read stdout. */
    final Map<String, String> lastCodes = new HashMap<>();

    long now() { return System.currentTimeMillis() + clockOffsetMs; }

    long id() { return ++nextId; }

    String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    public BackendState() { seedCatalogue(); }

    // ---- seed: two regions (Kaluga, Tula), Kaluga's vehicles, tariffs, stations and zones -----------------------------------

    private void seedCatalogue() {
        Region r = new Region(); r.id = 1; r.title = "Калуга"; r.code = "kaluga"; r.lat = 54.5293; r.lon = 36.2754; r.radius = 15000;
        regions.add(r);
        r = new Region(); r.id = 2; r.title = "Тула"; r.code = "tula"; r.lat = 54.1931; r.lon = 37.6173; r.radius = 15000;
        regions.add(r);

        models.put("1", new VModel("1", "Ninebot Max", "Segway Ninebot Max G30", "scooter", "electric",
                "Электросамокат с запасом хода до 60 км.", new String[][]{{"Скорость", "25 км/ч"}, {"Запас хода", "60 км"}}));
        models.put("2", new VModel("2", "Xiaomi Pro 2", "Xiaomi Mi Electric Scooter Pro 2", "scooter", "mechanic",
                "Лёгкий городской самокат.", new String[][]{{"Скорость", "25 км/ч"}, {"Запас хода", "45 км"}}));
        models.put("3", new VModel("3", "Kia Rio", "Kia Rio X-Line", "car", null,
                "Городской седан, автомат.", new String[][]{{"Коробка", "Автомат"}, {"Мест", "5"}, {"Топливо", "АИ-95"}}));
        models.put("4", new VModel("4", "Skoda Octavia", "Skoda Octavia A7", "car", null,
                "Просторный лифтбек.", new String[][]{{"Коробка", "Робот"}, {"Мест", "5"}, {"Топливо", "АИ-95"}}));
        company("1", "RightCar Kick", "1", "2");
        company("2", "RightCar Drive", "3", "4");

        Tariff t = tariff(1, "scooter", "minutes", "Поминутный"); t.startTrip = 50; t.perMinute = 7; t.parkPerMinute = 3;
        t.reservePerMinute = 2; t.freeReserveSec = 600; t.hold = 300; t.prompt = "Оплата за каждую минуту поездки";
        t = tariff(2, "scooter", "packet", "Пакет 60 минут"); t.packetAmount = 399; t.packetSec = 3600; t.perMinute = 7;
        t.parkPerMinute = 3; t.reservePerMinute = 2; t.freeReserveSec = 600; t.hold = 300;
        t.warning = "Пакет не возвращается при досрочном завершении.";
        t = tariff(11, "car", "minutes", "Поминутный"); t.perMinute = 12; t.parkPerMinute = 4; t.reservePerMinute = 3;
        t.freeReserveSec = 1200; t.freeRateSec = 900; t.hold = 1000; t.mileageLimitKm = 100; t.mileageOver = 12;
        t = tariff(12, "car", "constructor", "Конструктор"); t.perMinute = 12; t.parkPerMinute = 4; t.reservePerMinute = 3;
        t.freeReserveSec = 1200; t.freeRateSec = 900; t.hold = 1000; t.mileageOver = 12;
        t.times.add(new Packet(1, "3 часа", 3 * 3600, 990, 0));
        t.times.add(new Packet(2, "6 часов", 6 * 3600, 1690, 0));
        t.times.add(new Packet(3, "1 сутки", 24 * 3600, 2990, 0));
        t.mileages.add(new Packet(1, "50 км", 50, 0, 12));
        t.mileages.add(new Packet(2, "100 км", 100, 300, 10));
        t.mileages.add(new Packet(3, "200 км", 200, 600, 9));

        insurance("1", "scooter", "Страховка поездки", 19, "Покрывает травмы и ущерб третьим лицам во время поездки.", "Базовая");
        insurance("2", "car", "Снижение франшизы", 199, "Франшиза при ДТП снижается до 5 000 ₽.", "КАСКО-лайт");

        station(1, "Театральная площадь", "ул. Ленина, 74", 54.5274, 36.2731, 10);
        station(2, "Парк Циолковского", "ул. Пушкина, 2", 54.5250, 36.2605, 8);

        vehicle(101, "scooter", "electric", "K-0101", "Ninebot Max", "1", "1", 54.5301, 36.2712, 87, "electric_in", null, null, "ул. Кирова, 21");
        vehicle(102, "scooter", "mechanic", "K-0102", "Xiaomi Pro 2", "2", "1", 54.5285, 36.2790, 64, "mechanic", "1234", null, "ул. Суворова, 5");
        vehicle(103, "scooter", "electric", "K-0103", "Ninebot Max", "1", "1", 54.5318, 36.2766, 45, "electric_in", null, null, "ул. Ленина, 90");
        vehicle(104, "scooter", "electric", "K-0104", "Ninebot Max", "1", "1", 54.5274, 36.2731, 95, "station", null, 1L, "ул. Ленина, 74");
        // Two scooters left side by side: the map shows them as one cluster.
        vehicle(105, "scooter", "electric", "K-0105", "Ninebot Max", "1", "1", 54.5292, 36.2748, 70, "electric_in", null, null, "ул. Кирова, 50");
        vehicle(106, "scooter", "mechanic", "K-0106", "Xiaomi Pro 2", "2", "1", 54.5292, 36.2748, 58, "mechanic", "5678", null, "ул. Кирова, 50");
        vehicle(201, "car", null, "А123ВС40", "Kia Rio", "3", "2", 54.5310, 36.2805, 75, null, null, null, "ул. Гагарина, 10");
        vehicle(202, "car", null, "В456ОР40", "Skoda Octavia", "4", "2", 54.5270, 36.2690, 50, null, null, null, "пл. Старый Торг, 1");
        vehicle(203, "car", null, "Е789КХ40", "Kia Rio", "3", "2", 54.5335, 36.2740, 90, null, null, null, "ул. Никитина, 43");

        GeoZone z = zone("Зона катания", "polygon", "#2E7D32", "stroke", "4", "scooter");
        z.points = new double[][]{{54.5450, 36.2500}, {54.5450, 36.3000}, {54.5150, 36.3000}, {54.5150, 36.2500}, {54.5450, 36.2500}};
        z.title = "Зона катания"; z.description = "Здесь можно кататься и завершать аренду.";
        z = zone("Зона завершения аренды", "polygon", "#1565C0", "stroke", "4", "car");
        z.points = new double[][]{{54.5500, 36.2400}, {54.5500, 36.3100}, {54.5100, 36.3100}, {54.5100, 36.2400}, {54.5500, 36.2400}};
        z.title = "Зона завершения"; z.description = "Автомобиль можно оставить в этой зоне.";
        z = zone("Парк — езда запрещена", "polygon", "#C62828", "fill", "3", "scooter");
        z.points = new double[][]{{54.5262, 36.2585}, {54.5262, 36.2630}, {54.5238, 36.2630}, {54.5238, 36.2585}, {54.5262, 36.2585}};
        z.title = "Запретная зона"; z.description = "Езда на самокатах в парке запрещена.";
        z = zone("Парковка у вокзала", "marker", "#6A1B9A", "fill", "7", null);
        z.center = new double[]{54.5205, 36.2455}; z.title = "Парковка"; z.description = "Рекомендуемое место парковки.";
        z = zone("Медпункт", "marker", "#00897B", "fill", "8", null);
        z.center = new double[]{54.5330, 36.2690}; z.title = "Медпункт"; z.address = "ул. Плеханова, 45"; z.phone = "+74842000000";
        z.hours = new String[][]{{"Пн-Пт", "08:00", "20:00"}, {"Сб-Вс", "09:00", "18:00"}}; z.content = "Бесплатный осмотр после ДТП.";
        z = zone("АЗС Лукойл", "marker", "#F9A825", "fill", "5", "car");
        z.center = new double[]{54.5360, 36.2840}; z.title = "АЗС"; z.description = "Заправка за счёт сервиса по топливной карте.";

        SubPlan p = new SubPlan(); p.id = 1; p.name = "RightCar+ месяц"; p.amount = 499; p.periodLabel = "месяц"; p.periodType = 1;
        p.periodDays = 30; p.trialDays = 7; p.description = List.of("Старт поездки на самокате бесплатно", "Бронирование 20 минут");
        plans.add(p);
        p = new SubPlan(); p.id = 2; p.name = "RightCar+ год"; p.amount = 3990; p.periodLabel = "год"; p.periodType = 2;
        p.periodDays = 365; p.best = true; p.description = List.of("Старт поездки на самокате бесплатно", "Выгода 33%");
        plans.add(p);
    }

    private void company(String id, String name, String... modelIds) {
        Company c = new Company(); c.id = id; c.name = name; c.marker = "/img/company-" + id + ".png";
        c.modelIds.addAll(List.of(modelIds)); companies.put(id, c);
    }

    private Tariff tariff(int id, String vehicleType, String type, String name) {
        Tariff t = new Tariff(); t.id = id; t.vehicleType = vehicleType; t.type = type; t.name = name; tariffs.put(id, t);
        return t;
    }

    private void insurance(String id, String vehicleType, String name, double amount, String description, String product) {
        Insurance i = new Insurance(); i.id = id; i.vehicleType = vehicleType; i.name = name; i.amount = amount;
        i.description = description; i.product = product; insurances.put(id, i);
    }

    private void station(long id, String name, String address, double lat, double lon, int slots) {
        Station s = new Station(); s.id = id; s.name = name; s.address = address; s.lat = lat; s.lon = lon; s.slots = slots;
        s.description = "Станция самокатов: " + name; stations.put(id, s);
    }

    private void vehicle(long id, String type, String subType, String number, String name, String modelId, String companyId,
                         double lat, double lon, int energy, String lockType, String lockCode, Long stationId, String address) {
        Vehicle v = new Vehicle(); v.id = id; v.type = type; v.subType = subType; v.number = number; v.name = name;
        v.modelId = modelId; v.companyId = companyId; v.lat = lat; v.lon = lon; v.energy = energy; v.lockType = lockType;
        v.lockCode = lockCode; v.stationId = stationId; v.address = address; vehicles.put(id, v);
    }

    private GeoZone zone(String name, String shapeType, String color, String style, String type, String vehicleType) {
        GeoZone z = new GeoZone(); z.name = name; z.shapeType = shapeType; z.color = color; z.style = style; z.type = type;
        z.vehicleType = vehicleType; zones.add(z); return z;
    }

    // ---- users ---------------------------------------------------------------------------------------------------

    static String normalizePhone(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        return digits.length() < 10 || digits.length() > 15 ? null : "+" + digits;
    }

    /** Makes a new login code for the phone and "sends" it: the SMS (or call) is the line printed on stdout. */
    String sendCode(String phone, String variant) {
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) c.append(random.nextInt(10));
        Code code = new Code(); code.code = c.toString(); code.expires = now() + 10 * 60_000L;
        codes.put(phone, code); lastCodes.put(phone, code.code);
        System.out.println(("call".equals(variant) ? "Call to " : "SMS to ") + phone + ": code " + code.code);
        System.out.flush();
        return code.code;
    }

    /** Checks the code; on success returns a new token for the (possibly new) user, else null. */
    String login(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expires < now() || !c.code.equals(code)) return null;
        codes.remove(phone);
        User u = users.get(phone);
        if (u == null || u.deleted) { u = newUser(phone); users.put(phone, u); }
        String token = hex(16);
        tokens.put(token, phone);
        return token;
    }

    User userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        User u = phone == null ? null : users.get(phone);
        return u == null || u.deleted ? null : u;
    }

    void deleteUser(User u) {
        u.deleted = true;
        tokens.values().removeIf(p -> p.equals(u.phone));
    }

    /** A new account starts with one card, some wallet money, bonuses and a short history to browse. */
    private User newUser(String phone) {
        User u = new User(); u.phone = phone; u.externalId = "u" + id(); u.balance = 300; u.bonus = 150;
        u.vehicleDocs.put("scooter", true); u.vehicleDocs.put("car", false);
        long now = now(), day = 86_400_000L;
        u.wallet.add(new WalletEntry(300, now - 20 * day));
        Card card = new Card(); card.id = "card" + id(); card.pan = "4276 38** **** 5678"; card.expired = "12/27";
        card.paySystem = "VISA"; card.main = true; u.cards.add(card);

        pastRental(u, 101, now - 12 * day, 14 * 60, 1.9, 148, true);
        pastRental(u, 201, now - 6 * day, 95 * 60, 23.4, 1140, true);
        pastRental(u, 102, now - 2 * day, 21 * 60, 3.1, 197, false);

        Invoice f = invoice(u, "fine", "Штраф ГИБДД", 500, now - 9 * day, true); f.service = false;
        f.description = "Превышение скорости на 20-40 км/ч"; f.byCard = 500;
        f.fine = new Fine(); f.fine.violationDate = BackendApi.iso(now - 10 * day); f.fine.article = "12.9.2";
        f.fine.articleDescription = "Превышение установленной скорости движения на величину более 20, но не более 40 км/ч";
        f.fine.address = "Калуга, ул. Гагарина, 10"; f.fine.photos.add("/img/fine-1.png");
        f = invoice(u, "fine", "Парковка вне зоны", 300, now - 3 * day, false); f.service = true;
        f.description = "Самокат оставлен вне зоны завершения аренды";

        invoice(u, "bonus", "Приветственный бонус", 100, now - 20 * day, true);
        invoice(u, "bonus", "Кешбэк за поездку", 30, now - 12 * day, true);
        invoice(u, "bonus", "Бонус за друга", 20, now - 5 * day, true);

        push(u, "personal", "Ваша поездка завершена. Спасибо!", null, 0, now - 2 * day);
        push(u, "multi", "Скидка 20% на пакеты выходного дня", null, 0, now - 4 * day);
        push(u, "banner", "Новые самокаты в центре", "Мы добавили 20 самокатов Ninebot Max", 2, now - day);
        Notice n = new Notice(); n.id = id(); n.message = "Оформите подписку RightCar+ и стартуйте бесплатно"; u.notices.add(n);
        return u;
    }

    private void pastRental(User u, long vehicleId, long start, long durationSec, double km, double amount, boolean paid) {
        Vehicle v = vehicles.get(vehicleId);
        Rental r = new Rental(); r.id = id(); r.objectId = v.id; r.objectName = v.number; r.objectType = v.type;
        r.modelId = v.modelId; r.start = start; r.stop = start + durationSec * 1000; r.mileageKm = km; r.amount = amount;
        r.tariffName = "Поминутный";
        if ("car".equals(v.type)) r.insurance = insurances.get("2");
        for (int i = 0; i <= 4; i++) r.track.add(new double[]{v.lat + 0.002 * i, v.lon + (i % 2 == 0 ? 0.001 : -0.001) * i});
        Invoice inv = invoice(u, "rental", "Аренда " + v.name + " " + r.objectName, amount, r.stop, paid);
        inv.rentalId = r.id; if (paid) inv.byCard = amount;
        r.invoiceIds.add(inv.id);
        u.rentals.add(r);
    }

    Invoice invoice(User u, String kind, String label, double amount, long created, boolean paid) {
        Invoice i = new Invoice(); i.id = id(); i.kind = kind; i.label = label; i.amount = amount; i.created = created; i.paid = paid;
        u.invoices.add(i); return i;
    }

    private void push(User u, String type, String message, String content, int bannerType, long created) {
        Push p = new Push(); p.id = id(); p.type = type; p.message = message; p.created = created; p.bannerType = bannerType;
        if (content != null) { p.title = message; p.content = content; p.button = "Подробнее"; p.image = "/img/banner.png"; }
        u.pushes.add(p);
    }

    // ---- queries -------------------------------------------------------------------------------------------------

    Tariff tariffOf(Vehicle v, int id) {
        Tariff t = tariffs.get(id);
        return t != null && t.vehicleType.equals(v.type) ? t : null;
    }

    List<Tariff> tariffsOf(Vehicle v, boolean constructor) {
        List<Tariff> out = new ArrayList<>();
        for (Tariff t : tariffs.values())
            if (t.vehicleType.equals(v.type) && (constructor || !"constructor".equals(t.type))) out.add(t);
        return out;
    }

    List<Insurance> insurancesOf(Vehicle v) {
        List<Insurance> out = new ArrayList<>();
        for (Insurance i : insurances.values()) if (i.vehicleType.equals(v.type)) out.add(i);
        return out;
    }

    List<Vehicle> vehiclesOf(User u) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles.values()) if (u.phone.equals(v.userPhone)) out.add(v);
        return out;
    }

    Invoice invoiceOf(User u, long id) {
        for (Invoice i : u.invoices) if (i.id == id) return i;
        return null;
    }

    Rental rentalOf(User u, long id) {
        for (Rental r : u.rentals) if (r.id == id) return r;
        return null;
    }

    Card mainCard(User u) {
        for (Card c : u.cards) if (c.main) return c;
        return u.cards.isEmpty() ? null : u.cards.get(0);
    }

    double debt(User u, String kind) {
        double sum = 0;
        for (Invoice i : u.invoices) if (!i.paid && !"bonus".equals(i.kind) && (kind == null || kind.equals(i.kind))) sum += i.amount;
        return sum;
    }

    boolean needsDocuments(User u, Vehicle v) {
        return u != null && (!u.active || !u.vehicleDocs.getOrDefault(v.type, false));
    }

    // ---- money -----------------------------------------------------------------------------------------------------

    /** Pays an invoice from the wallet when it holds enough, else from the main card; false when neither can. */
    boolean pay(User u, Invoice i) {
        if (i.paid) return true;
        if (u.balance >= i.amount) {
            u.balance -= i.amount; i.byAccount = i.amount; u.wallet.add(new WalletEntry(-i.amount, now()));
        } else if (mainCard(u) != null) {
            i.byCard = i.amount;
        } else return false;
        i.paid = true;
        return true;
    }

    void topUp(User u, double amount) {
        u.balance += amount; u.wallet.add(new WalletEntry(amount, now()));
    }

    // ---- rent cost ---------------------------------------------------------------------------------------------------

    /** One line of a rent's cost: what it is, its amount and the seconds or count it covers. */
    public static final class Line {
        final String type, label; final double amount; final long seconds;
        Line(String type, String label, double amount, long seconds) { this.type = type; this.label = label; this.amount = amount; this.seconds = seconds; }
    }

    /** Started minutes, counted on whole seconds. */
    static long minutes(long ms) { return ms < 1000 ? 0 : (ms / 1000 + 59) / 60; }

    /** The cost of the vehicle's rent up to now, line by line, from its tariff. */
    List<Line> cost(Vehicle v, User u) {
        Rent r = v.rent; Tariff t = tariffs.get(r.tariffId); long now = now();
        List<Line> lines = new ArrayList<>();
        long reserveEnd = r.takenAt > 0 ? r.takenAt : r.rateAt > 0 ? r.rateAt : now;
        long paidReserveMs = reserveEnd - r.reservedAt - t.freeReserveSec * 1000;
        if (paidReserveMs > 0) lines.add(new Line("reserve", "Платное ожидание", minutes(paidReserveMs) * t.reservePerMinute, paidReserveMs / 1000));
        if (r.rateAt > 0) {
            long rateMs = (r.takenAt > 0 ? r.takenAt : now) - r.rateAt - t.freeRateSec * 1000;
            if (rateMs > 0) lines.add(new Line("rate", "Платный осмотр", minutes(rateMs) * t.reservePerMinute, rateMs / 1000));
        }
        if (r.takenAt > 0) {
            long parkMs = r.parkMs + (r.parkedAt > 0 ? now - r.parkedAt : 0);
            long tripMs = Math.max(0, now - r.takenAt - parkMs);
            boolean sub = u != null && u.sub != null && u.sub.to > now && "scooter".equals(v.type);
            if (t.startTrip > 0 && !sub) lines.add(new Line("start", "Старт поездки", t.startTrip, 0));
            switch (t.type) {
                case "packet" -> {
                    lines.add(new Line("packet", t.name, t.packetAmount, t.packetSec));
                    long overMs = tripMs + parkMs - t.packetSec * 1000;
                    if (overMs > 0) lines.add(new Line("trip", "Сверх пакета", minutes(overMs) * t.perMinute, overMs / 1000));
                }
                case "constructor" -> {
                    Packet time = packet(t.times, r.timeId), km = packet(t.mileages, r.mileageId);
                    lines.add(new Line("packet", "Пакет " + time.label, time.amount, time.size));
                    if (km.amount > 0) lines.add(new Line("mileage", "Пробег " + km.label, km.amount, 0));
                    long overMs = tripMs + parkMs - time.size * 1000;
                    if (overMs > 0) lines.add(new Line("trip", "Сверх пакета", minutes(overMs) * t.perMinute, overMs / 1000));
                }
                default -> {
                    lines.add(new Line("trip", "Поездка", Math.max(1, minutes(tripMs)) * t.perMinute, tripMs / 1000));
                    if (parkMs > 0) lines.add(new Line("park", "Парковка", minutes(parkMs) * t.parkPerMinute, parkMs / 1000));
                }
            }
            Insurance ins = r.insuranceId == null ? null : insurances.get(r.insuranceId);
            if (ins != null) lines.add(new Line("insurance", ins.name, ins.amount, 0));
        }
        return lines;
    }

    static Packet packet(List<Packet> list, Long id) {
        for (Packet p : list) if (id != null && p.id == id) return p;
        return list.get(0);
    }

    static double total(List<Line> lines) {
        double s = 0;
        for (Line l : lines) s += l.amount;
        return s;
    }

    /**
     * Ends the vehicle's reserve or rent: frees the vehicle and, when anything is owed, records the rental and its
     * invoice (paid from the wallet or card when possible). Returns the rental, or null when nothing was owed.
     */
    Rental finish(User u, Vehicle v, List<Line> lines) {
        Rent r = v.rent; Tariff t = tariffs.get(r.tariffId); long now = now(); double amount = total(lines);
        Rental rental = null;
        if (r.takenAt > 0 || amount > 0) {
            rental = new Rental(); rental.id = id(); rental.objectId = v.id; rental.objectName = v.number;
            rental.objectType = v.type; rental.modelId = v.modelId; rental.tariffName = t.name;
            rental.start = r.takenAt > 0 ? r.takenAt : r.reservedAt; rental.stop = now; rental.amount = amount;
            rental.insurance = r.insuranceId == null ? null : insurances.get(r.insuranceId);
            rental.track.add(new double[]{v.lat, v.lon});
            rental.track.add(new double[]{v.lat + 0.0015, v.lon + 0.0010});
            rental.track.add(new double[]{v.lat, v.lon});
            Invoice inv = invoice(u, "rental", "Аренда " + v.name + " " + rental.objectName, amount, now, false);
            inv.rentalId = rental.id; rental.invoiceIds.add(inv.id);
            if (amount == 0) inv.paid = true; else pay(u, inv);
            u.rentals.add(rental);
            if (r.takenAt > 0) v.energy = Math.max(5, v.energy - 5);
        }
        v.status = "free"; v.userPhone = null; v.rent = null;
        return rental;
    }
}
