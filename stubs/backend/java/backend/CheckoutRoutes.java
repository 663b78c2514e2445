package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * The checkout's endpoints (seed checkout.json): the configuration, coupons checked against an item, free purchases
 * (only when the item or the coupon makes it free), leads, orders priced from the item (its plan, upsells, study
 * material and book as the order picks them) and its coupon, answered with the item's title, purchases of
 * an ordered item, pay-later transactions and the wallet checksum. Items and their prices are read from the other
 * areas' data: courses (item types 1 and 10) under "courses", test series (3) under "test_series", counselling
 * sessions (11) under "counselling" (priced by "c_price"), others under "checkout_items" (each with "id" and
 * "offer_price" or "price").
 */
final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(Backend b) {
        b.route("get/configuration", r -> {
            JsonObject configuration = b.data.getAsJsonObject("configuration").deepCopy();
            // the update's APK is on this server
            configuration.addProperty("apk_url", b.url() + configuration.get("apk_url").getAsString());
            return Backend.ok(configuration);
        });
        b.route("app/latest.apk", r -> Backend.ok(b.data.getAsJsonObject("configuration").get("app_version")));
        b.route("get/discount_coupon", r -> {
            JsonObject coupon = coupon(b, r.param("coupon_code"), r.param("item_type"), r.param("item_id"));
            return coupon == null ? Backend.fail(404, "Invalid coupon") : Backend.ok(coupon);
        });
        b.route("post/add_free_purchase", r -> {
            String type = r.param("item_type"), id = r.param("item_id");
            Double price = price(b, type, id);
            if (price == null) return Backend.fail(404, "No such item");
            if (price - discount(coupon(b, r.param("coupon_code"), type, id), price) > 0) {
                return Backend.fail(402, "This item is not free");
            }
            return Backend.ok(purchase(b, r.userId, type, id, "free", 0));
        });
        b.route("post/insertleadsdata", r -> Backend.ok(add(b, "leads", fields(r, "userid", "itemid", "itemtype", "remarks"))));
        b.route("post/createorderv2", r -> {
            String type = r.param("itemtype"), id = r.param("itemid");
            Double price = price(b, type, id);
            if (price == null) return Backend.fail(404, "No such item");
            price = orderPrice(item(b, type, id), price, r);
            double amount = Math.max(0, price - discount(coupon(b, r.param("coupon_code"), type, id), price)
                    - parse(r.param("refer_credits")));
            JsonObject order = fields(r, "userid", "itemid", "itemtype", "coupon_code", "is_studymaterial_selected",
                    "is_book_selected", "pricing_plan_id");
            order.addProperty("order_id", "order_" + (list(b, "orders").size() + 1));
            order.addProperty("amount", Math.round(amount * 100));
            add(b, "orders", order);
            JsonObject answer = order.deepCopy();
            answer.add("title", item(b, type, id).get("title"));
            answer.addProperty("status", 200);
            answer.addProperty("message", "success");
            return answer;
        });
        b.route("post/purchaseapiv5", r -> {
            for (JsonElement e : list(b, "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("order_id").getAsString().equals(r.param("transactionid").split(":")[0])
                        && o.get("userid").getAsString().equals(r.param("userid"))
                        && o.get("itemid").getAsString().equals(r.param("itemid"))) {
                    return Backend.ok(purchase(b, r.param("userid"), r.param("itemtype"), r.param("itemid"),
                            r.param("transactionid"), o.get("amount").getAsLong()));
                }
            }
            return Backend.fail(404, "No such order");
        });
        b.route("post/create_transaction", r -> {
            JsonObject txn = fields(r, "amount", "item_type", "item_id", "coupon_code");
            txn.addProperty("transaction_id", "bx_" + (list(b, "bharatx_transactions").size() + 1));
            txn.addProperty("redirect_url", b.url() + "bharatx/pay?transaction_id=" + txn.get("transaction_id").getAsString());
            txn.addProperty("paid", false);
            return Backend.ok(add(b, "bharatx_transactions", txn));
        });
        // The pay-later address always answers 402 here and never sets the transaction's "paid" to
        // true, unlike a pay-later provider's payment page, where the user can complete the
        // payment.
        b.route("bharatx/pay", r -> Backend.fail(402, "Pay later not completed for " + r.param("transaction_id")));
        b.route("generateChecksum.php", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("CHECKSUMHASH", sha256(new TreeMap<>(r.form).toString()));
            answer.addProperty("ORDER_ID", r.param("ORDER_ID"));
            return answer;
        });
    }

    /** The coupon of that code valid for the item (a coupon with empty item fields is valid for every item). */
    static JsonObject coupon(Backend b, String code, String type, String id) {
        for (JsonElement e : list(b, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("coupon_code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())
                    && matches(c, "item_type", type) && matches(c, "item_id", id)) {
                return c;
            }
        }
        return null;
    }

    /** A coupon's discount on a price: a flat amount wins over a percentage; a cap other than "", "0", "-1" limits it. */
    static double discount(JsonObject coupon, double price) {
        if (coupon == null) return 0;
        double flat = parse(coupon.get("flat_price").getAsString());
        double off = flat > 0 ? flat : Math.round(parse(coupon.get("percent_off").getAsString()) / 100 * price);
        double cap = parse(coupon.get("max_discount").getAsString());
        return cap > 0 ? Math.min(off, cap) : off;
    }

    static Double price(Backend b, String type, String id) {
        JsonObject item = item(b, type, id);
        return item == null ? null : parse((item.has("offer_price") ? item.get("offer_price")
                : item.has("c_price") ? item.get("c_price") : item.get("price")).getAsString());
    }

    private static JsonObject item(Backend b, String type, String id) {
        String key = "3".equals(type) ? "test_series" : "1".equals(type) || "10".equals(type) ? "courses"
                : "11".equals(type) ? "counselling" : "checkout_items";
        for (JsonElement e : list(b, key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * An order's price before the coupon: the chosen pricing plan's price in place of the item's, plus the ticked
     * upsells' (upsell_items, by id), the study material's and the book's, each as the item prices it.
     */
    private static double orderPrice(JsonObject item, double price, Backend.Request r) {
        for (JsonElement plan : item.has("pricing_plans") ? item.getAsJsonArray("pricing_plans") : new JsonArray()) {
            if (plan.getAsJsonObject().get("id").getAsString().equals(r.param("pricing_plan_id"))) {
                price = parse(plan.getAsJsonObject().get("price").getAsString());
            }
        }
        List<String> upsells = Arrays.asList(String.valueOf(r.param("upsell_items")).split(","));
        for (JsonElement upsell : item.has("upsell") ? item.getAsJsonArray("upsell") : new JsonArray()) {
            if (upsells.contains(upsell.getAsJsonObject().get("id").getAsString())) {
                price += parse(upsell.getAsJsonObject().get("discount_price").getAsString());
            }
        }
        if ("1".equals(r.param("is_studymaterial_selected")) && item.has("study_material")) {
            price += parse(item.getAsJsonObject("study_material").get("discount_price").getAsString());
        }
        if ("1".equals(r.param("is_book_selected")) && item.has("book")) {
            price += parse(item.getAsJsonObject("book").get("price").getAsString());
        }
        return price;
    }

    private static JsonObject purchase(Backend b, String user, String type, String id, String transaction, long amount) {
        JsonObject p = new JsonObject();
        p.addProperty("userid", user);
        p.addProperty("itemtype", type);
        p.addProperty("itemid", id);
        p.addProperty("transactionid", transaction);
        p.addProperty("amount", amount);
        return add(b, "purchases", p);
    }

    private static boolean matches(JsonObject o, String key, String value) {
        String want = o.has(key) ? o.get(key).getAsString() : "";
        return want.isEmpty() || want.equals(value);
    }

    private static JsonObject fields(Backend.Request r, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) o.addProperty(name, r.param(name));
        return o;
    }

    private static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static synchronized JsonObject add(Backend b, String key, JsonObject entry) {
        list(b, key).add(entry);
        return entry;
    }

    private static JsonArray list(Backend b, String key) {
        return DetailRoutes.list(b, key);
    }

    private static String sha256(String text) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
