/*
 * Holds the price list in maps keyed by lower-cased uuid, with promos keyed by upper-cased code,
 * and computes prices from it. A package costs its base price plus each page beyond its included
 * pages, times the copies. Shipping is looked up per country with a "*" fallback, and a promo
 * discount never exceeds the goods' value. Every amount is rounded to cents. Other data files are
 * parsed on first use, cached, and handed out as deep copies, so callers may change what they
 * receive.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the shop's stand-in server: the catalogue read from the JSON files of its data folder
 * (storefront, product-builder config, client config, store countries, tell-me-more, locations,
 * places for the reverse geocoder) and the price list (prices.json) that the estimates and
 * orders are computed from. "{server}" in the files becomes the server's base URL.
 */
final class Catalogue {

    static final class Addon {
        final String uuid;
        final int addonId;
        final long sku;
        final String name;
        final String description;
        final double price;

        Addon(JsonObject o) {
            uuid = o.get("Uuid").getAsString();
            addonId = o.get("AddonId").getAsInt();
            sku = o.get("Sku").getAsLong();
            name = o.get("Name").getAsString();
            description = o.get("Description").getAsString();
            price = o.get("Price").getAsDouble();
        }
    }

    static final class Package {
        final Product product;
        final String uuid;
        final long sku;
        final String name;
        final String description;
        final double price;
        final int includedPages;
        final double pagePrice;
        final List<Addon> addons = new ArrayList<>();

        Package(Product product, JsonObject o, Map<String, Addon> addonsByUuid) {
            this.product = product;
            uuid = o.get("Uuid").getAsString();
            sku = o.get("Sku").getAsLong();
            name = o.get("Name").getAsString();
            description = o.get("Description").getAsString();
            price = o.get("Price").getAsDouble();
            includedPages = o.has("IncludedPages") ? o.get("IncludedPages").getAsInt() : 0;
            pagePrice = o.has("PagePrice") ? o.get("PagePrice").getAsDouble() : 0;
            if (o.has("Addons")) {
                for (JsonElement a : o.getAsJsonArray("Addons")) {
                    Addon addon = addonsByUuid.get(a.getAsString());
                    if (addon != null) {
                        addons.add(addon);
                    }
                }
            }
        }

        /** Base price with its included pages, each further page at the page price, times the copies. */
        double itemCost(int totalPages, int copies) {
            int extraPages = Math.max(0, totalPages - includedPages);
            return round((price + extraPages * pagePrice) * Math.max(0, copies));
        }
    }

    static final class Product {
        final String uuid;
        final String name;
        final int category;
        final List<Package> packages = new ArrayList<>();

        Product(JsonObject o) {
            uuid = o.get("Uuid").getAsString();
            name = o.get("Name").getAsString();
            category = o.get("Category").getAsInt();
        }
    }

    static final class Promo {
        final String code;
        final double percent;
        final double amount;
        final double minOrderValue;
        final String title;
        final String description;

        Promo(JsonObject o) {
            code = o.get("Code").getAsString();
            percent = o.has("Percent") ? o.get("Percent").getAsDouble() : 0;
            amount = o.has("Amount") ? o.get("Amount").getAsDouble() : 0;
            minOrderValue = o.has("MinOrderValue") ? o.get("MinOrderValue").getAsDouble() : 0;
            title = o.get("Title").getAsString();
            description = o.get("Description").getAsString();
        }
    }

    private final Path dataDir;
    private final String baseUrl;
    private final Map<String, JsonElement> documents = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Package> packages = new LinkedHashMap<>();
    final Map<String, Addon> addons = new LinkedHashMap<>();
    final Map<String, Promo> promos = new LinkedHashMap<>();
    private final Map<String, Double> shipping = new LinkedHashMap<>();
    final String currencyIso;
    final String currencySymbol;

    Catalogue(Path dataDir, String baseUrl) throws IOException {
        this.dataDir = dataDir;
        this.baseUrl = baseUrl;
        JsonObject prices = document("prices.json").getAsJsonObject();
        JsonObject currency = prices.getAsJsonObject("Currency");
        currencyIso = currency.get("Iso").getAsString();
        currencySymbol = currency.get("Symbol").getAsString();
        for (Map.Entry<String, JsonElement> e : prices.getAsJsonObject("Shipping").entrySet()) {
            shipping.put(e.getKey(), e.getValue().getAsDouble());
        }
        for (JsonElement a : prices.getAsJsonArray("Addons")) {
            Addon addon = new Addon(a.getAsJsonObject());
            addons.put(key(addon.uuid), addon);
        }
        for (JsonElement p : prices.getAsJsonArray("PromoCodes")) {
            Promo promo = new Promo(p.getAsJsonObject());
            promos.put(promo.code.toUpperCase(Locale.ROOT), promo);
        }
        for (JsonElement p : prices.getAsJsonArray("Products")) {
            Product product = new Product(p.getAsJsonObject());
            products.put(key(product.uuid), product);
            for (JsonElement k : p.getAsJsonObject().getAsJsonArray("Packages")) {
                Package pkg = new Package(product, k.getAsJsonObject(), addons);
                product.packages.add(pkg);
                packages.put(key(pkg.uuid), pkg);
            }
        }
    }

    /** A data file, parsed once, with "{server}" replaced by the base URL. */
    synchronized JsonElement document(String name) throws IOException {
        JsonElement doc = documents.get(name);
        if (doc == null) {
            String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
            doc = JsonParser.parseString(text.replace("{server}", baseUrl));
            documents.put(name, doc);
        }
        return doc.deepCopy();
    }

    static String key(String uuid) {
        return uuid == null ? "" : uuid.toLowerCase(Locale.ROOT);
    }

    Product product(String uuid) {
        return products.get(key(uuid));
    }

    Package packageOf(String uuid) {
        return packages.get(key(uuid));
    }

    Package packageBySku(long sku) {
        for (Package p : packages.values()) {
            if (p.sku == sku) {
                return p;
            }
        }
        return null;
    }

    /**
     * The package a cart line names: the package uuid within the product, else the package uuid
     * alone, else the product's first (standard) package.
     */
    Package resolve(String productUuid, String packageUuid) {
        Package pkg = packageOf(packageUuid);
        Product product = product(productUuid);
        if (pkg != null && (product == null || pkg.product == product)) {
            return pkg;
        }
        if (product != null && !product.packages.isEmpty()) {
            return product.packages.get(0);
        }
        return pkg;
    }

    Addon addon(String uuid) {
        return addons.get(key(uuid));
    }

    double shippingCost(String country, double goods) {
        if (goods <= 0) {
            return 0;
        }
        Double cost = shipping.get(country == null ? "" : country.toUpperCase(Locale.ROOT));
        return cost != null ? cost : shipping.getOrDefault("*", 0.0);
    }

    Promo promo(String code) {
        return code == null ? null : promos.get(code.trim().toUpperCase(Locale.ROOT));
    }

    /** Discount of a promo code on the goods' value; 0 when the code is unknown or not active. */
    double discount(String code, double goods) {
        Promo promo = promo(code);
        if (promo == null || goods < promo.minOrderValue) {
            return 0;
        }
        return round(Math.min(goods, promo.amount + goods * promo.percent / 100.0));
    }

    /** PsoPromoCode for the code sent: every field present, empty when no code was sent. */
    JsonObject promoJson(String code, double goods) {
        JsonObject o = new JsonObject();
        String sent = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        Promo promo = promo(code);
        o.addProperty("isValid", promo != null);
        o.addProperty("isActive", promo != null && goods >= promo.minOrderValue);
        o.addProperty("code", sent);
        if (promo != null) {
            o.addProperty("validityTitle", promo.title);
            o.addProperty("validityDescription", goods >= promo.minOrderValue ? promo.description
                    : String.format(Locale.ROOT, "Valid from an order value of %s%.2f.", currencySymbol, promo.minOrderValue));
        } else {
            o.addProperty("validityTitle", sent.isEmpty() ? "" : "Invalid code");
            o.addProperty("validityDescription", sent.isEmpty() ? "" : "This code is not known.");
        }
        return o;
    }

    JsonObject cost(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", (float) round(value));
        o.addProperty("currencyIso", currencyIso);
        o.addProperty("currencySymbol", currencySymbol);
        return o;
    }

    JsonArray addonsJson(Package pkg) {
        JsonArray list = new JsonArray();
        for (Addon a : pkg.addons) {
            JsonObject o = new JsonObject();
            o.addProperty("addonUuid", a.uuid);
            o.addProperty("name", a.name);
            o.addProperty("description", a.description);
            o.add("totalCost", cost(a.price));
            o.addProperty("addonId", a.addonId);
            list.add(o);
        }
        return list;
    }

    static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
