// A replacement, for local runs and tests, of the app's book-lookup server (the admin panel's
// users/book/{text or isbn} route, which cannot be had here): searches the books.json catalogue
// by title/author words, a page at a time, or looks a book up by its ISBN-10 or ISBN-13.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Books {
    private final List<JsonObject> catalogue = new ArrayList<>();

    Books(JsonArray data) {
        for (JsonElement e : data) catalogue.add(e.getAsJsonObject());
    }

    /** {"total":N,"books":[...]} ("total":0 with a message when no book matches): an ISBN-looking query is an exact lookup, anything else a word search paged by start (0-based page) and limit. */
    JsonObject lookup(String query, Map<String, String> p) {
        String q = query.trim(), digits = q.replaceAll("[\\s-]", "");
        List<JsonObject> hits = new ArrayList<>();
        if (digits.matches("\\d{9}[\\dXx]|\\d{13}")) {
            String want = isbn13(digits);
            for (JsonObject b : catalogue)
                if (want != null && (want.equals(isbn13(str(b, "isbn13"))) || want.equals(isbn13(str(b, "isbn"))))) hits.add(b);
            return reply(hits.size(), hits);
        }
        List<String> words = new ArrayList<>();
        for (String w : q.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) words.add(w);
        for (JsonObject b : catalogue) {
            StringBuilder hay = new StringBuilder(str(b, "title"));
            if (b.get("authors") != null && b.get("authors").isJsonArray()) for (JsonElement a : b.getAsJsonArray("authors")) hay.append(' ').append(a.getAsString());
            String h = hay.toString().toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && words.stream().allMatch(h::contains)) hits.add(b);
        }
        int limit = Math.min(100, Math.max(1, Backend.parseInt(p.get("limit"), 30))), start = Math.max(0, Backend.parseInt(p.get("start"), 0));
        long from = (long) start * limit;
        return reply(hits.size(), from >= hits.size() ? List.of() : hits.subList((int) from, (int) Math.min(hits.size(), from + limit)));
    }

    private static JsonObject reply(int total, List<JsonObject> books) {
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        books.forEach(b -> list.add(b.deepCopy()));
        r.addProperty("total", total);
        r.add("books", list);
        if (total == 0) r.addProperty("message", "No books found");
        return r;
    }

    /** The ISBN-13 for a valid ISBN-10 or ISBN-13 (digits only), or null when the check digit is wrong. */
    static String isbn13(String isbn) {
        String d = isbn.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
        if (d.matches("\\d{13}")) return check13(d.substring(0, 12)) == d.charAt(12) - '0' ? d : null;
        if (!d.matches("\\d{9}[\\dX]")) return null;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (d.charAt(i) - '0') * (10 - i);
        int c = (11 - sum % 11) % 11;
        if ((c == 10 ? 'X' : (char) ('0' + c)) != d.charAt(9)) return null;
        String t = "978" + d.substring(0, 9);
        return t + check13(t);
    }

    private static int check13(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return (10 - sum % 10) % 10;
    }

    private static String str(JsonObject o, String k) { return CitationFormatter.str(o, k); }
}
