// A replacement, for local runs and tests, of the citation formatting done by the app's backend
// (which cannot be had here): it turns one stored CSL-JSON reference into an HTML reference-list
// entry and an HTML in-text citation, in one of the style families named in styles.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns one CSL-JSON object into a two-element HTML array. format takes the type from the data, or
 * guesses one from the label and falls back to book when nothing matches. It then builds a
 * formatter that caches the title ("Untitled" when empty) and the part, serial and web flags, and
 * hands it to one family method; any unknown family goes to harvard. The family methods read
 * fields through s and names, which escape HTML before markup is added, and render dates through
 * dt. They join the pieces with list or the B builder, so missing fields drop out without leaving
 * stray separators or a doubled full stop. The numeric families prefix the entry with the passed
 * number and cite by it alone; the others cite by family names, or by title when no names are
 * found.
 */
final class CitationFormatter {
    /** Families whose in-text citation is a number rather than author and year. */
    static final Set<String> NUMERIC = Set.of("ieee", "vancouver", "ama", "acs");
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    /** Types whose title is a part of a container (quoted or plain, container in italics). */
    private static final Set<String> PART = Set.of("chapter", "article", "article-journal", "article-magazine",
            "article-newspaper", "entry", "entry-dictionary", "entry-encyclopedia", "paper-conference", "post",
            "post-weblog", "review", "review-book", "webpage", "interview");
    private static final Set<String> SERIAL = Set.of("article", "article-journal", "article-magazine",
            "article-newspaper", "review", "review-book");
    /** Types dated to the day in styles that do so (news, web, broadcasts, talks). */
    private static final Set<String> DATED = Set.of("article-magazine", "article-newspaper", "post", "post-weblog",
            "webpage", "broadcast", "speech", "interview", "personal_communication");
    private static final Pattern DATE = Pattern.compile("(\\d{4})(?:-(\\d{1,2}))?(?:-(\\d{1,2}))?");

    private record Name(String family, String given) {}

    private final JsonObject o;
    private final String type, title;
    private final int number;
    private final boolean part, serial, web;

    private CitationFormatter(JsonObject o, String type, int number) {
        this.o = o;
        this.type = type;
        this.number = number;
        this.title = s("title").isEmpty() ? "Untitled" : s("title");
        part = PART.contains(type);
        serial = SERIAL.contains(type);
        web = type.equals("webpage") || type.startsWith("post");
    }

    /** Returns {reference-list entry, in-text citation}, both HTML; number is the item's place in its project. */
    static String[] format(String family, JsonObject data, String label, int number) {
        String type = str(data, "type").toLowerCase(Locale.ROOT);
        CitationFormatter f = new CitationFormatter(data, type.isEmpty() ? typeFor(label) : type, number);
        return switch (family) {
            case "apa" -> f.apa();
            case "mla" -> f.mla();
            case "chicago-ad" -> f.chicago(false);
            case "chicago-note" -> f.chicago(true);
            case "ieee" -> f.ieee();
            case "vancouver" -> f.medical(false);
            case "ama" -> f.medical(true);
            case "acs" -> f.acs();
            default -> f.harvard();
        };
    }

    /** A CSL type for data that carries none, guessed from the app's category label. */
    private static String typeFor(String label) {
        String l = label.toLowerCase(Locale.ROOT);
        String[][] map = {{"chapter", "chapter"}, {"journal", "article-journal"}, {"news", "article-newspaper"},
                {"magazine", "article-magazine"}, {"blog", "post-weblog"}, {"website", "webpage"}, {"thesis", "thesis"},
                {"film", "motion_picture"}, {"video", "motion_picture"}, {"tv", "broadcast"}, {"song", "song"},
                {"image", "graphic"}, {"map", "map"}, {"patent", "patent"}, {"legislation", "legislation"},
                {"regulation", "legislation"}, {"bill", "bill"}, {"case", "legal_case"}, {"report", "report"},
                {"standard", "standard"}, {"speech", "speech"}, {"interview", "interview"},
                {"personal", "personal_communication"}, {"encyclopedia", "entry-encyclopedia"},
                {"dictionary", "entry-dictionary"}, {"conference", "paper-conference"}, {"review", "review"}};
        for (String[] m : map) if (l.contains(m[0])) return m[1];
        return "book";
    }

    // ---- families ------------------------------------------------------------------------------

    private String[] apa() {
        List<Name> au = names("author");
        String who = people(au, 'I', 'I', ", ", ", &amp; ", ", &amp; ", 99, 0, "");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'I', 'I', ", ", ", &amp; ", ", &amp; ", 99, 0, "") + (au.isEmpty() ? "" : au.size() > 1 ? " (Eds.)." : " (Ed.).");
        }
        if (!who.isEmpty() && !who.endsWith(".")) who += ".";
        int[] d = date("issued");
        String yr = d == null ? "n.d." : DATED.contains(type) ? dt(d, 'A') : String.valueOf(d[0]);
        boolean plain = part && !type.equals("webpage");
        String tp = plain ? title : it(title) + wrap(" (", list(", ", edition("ed."), wrap("Vol. ", s("volume"), "")), ")");
        tp += wrap(" [", list(", ", desc(), type.equals("thesis") ? institution() : ""), "]");
        B b = new B();
        if (who.isEmpty()) b.add("", tp).add(". ", "(" + yr + ")");
        else b.add("", who).add(" ", "(" + yr + ")").add(". ", tp);
        b.add(". ", extras());
        String c = it(s("container-title"));
        if (plain && serial) {
            b.add(". ", c + wrap(", <i>", s("volume"), "</i>") + wrap("(", s("issue"), ")") + wrap(", ", pages("–"), ""));
        } else if (plain && !web) {
            List<Name> eds = names("editor");
            String in = people(eds, 'N', 'N', ", ", " &amp; ", ", &amp; ", 99, 0, "") + (eds.isEmpty() ? "" : eds.size() > 1 ? " (Eds.), " : " (Ed.), ");
            String inner = list(", ", edition("ed."), wrap("Vol. ", s("volume"), ""), wrap(pageLabel("pp. ", "p. "), pages("–"), ""));
            if (!c.isEmpty() || !in.isEmpty()) b.add(". ", "In " + in + c + wrap(" (", inner, ")"));
            b.add(". ", s("publisher"));
        } else if (plain) {
            b.add(". ", c);
        } else {
            b.add(". ", s("container-title"));
            if (!type.equals("thesis")) b.add(". ", s("publisher"));
        }
        String link = link(), acc = dt(date("accessed"), 'M');
        String entry = b.end(".") + wrap(" ", web && !acc.isEmpty() && doi().isEmpty() ? "Retrieved " + acc + ", from " + link : link, "");
        String cite = au.isEmpty() ? (plain ? "“" + title + ",”" : it(title) + ",") : cite(au, " &amp; ", ", &amp; ", 3) + ",";
        return new String[]{entry, "(" + cite + " " + (d == null ? "n.d." : d[0]) + ")"};
    }

    private String[] harvard() {
        List<Name> au = names("author");
        String who = people(au, 'H', 'H', ", ", " and ", " and ", 3, 1, " et al.");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'H', 'H', ", ", " and ", " and ", 3, 1, " et al.") + (au.isEmpty() ? "" : au.size() > 1 ? " (eds)" : " (ed.)");
        }
        int[] d = date("issued");
        String yr = "(" + (d == null ? "no date" : d[0]) + ")";
        boolean plain = part && !type.equals("webpage");
        String tp = (plain ? "‘" + title + "’" : it(title)) + wrap(" [", desc(), "]");
        B b = new B();
        if (who.isEmpty()) b.add("", tp).add(" ", yr);
        else b.add("", who).add(" ", yr).add(" ", tp);
        String c = it(s("container-title"));
        if (plain && serial) {
            String day = d != null && d[1] > 0 && DATED.contains(type) ? dt(new int[]{0, d[1], d[2]}, 'D').trim() : "";
            b.add(", ", c).add(", ", s("volume") + wrap("(", s("issue"), ")")).add(", ", day).add(", ", wrap(pageLabel("pp. ", "p. "), pages("–"), ""));
        } else if (plain && !web) {
            List<Name> eds = names("editor");
            String in = people(eds, 'H', 'H', ", ", " and ", " and ", 3, 1, " et al.") + (eds.isEmpty() ? "" : eds.size() > 1 ? " (eds) " : " (ed.) ");
            if (!c.isEmpty() || !in.isEmpty()) b.add(", ", "in " + in + c);
            b.add(". ", edition("edn")).add(". ", pubPlace(": ")).add(", ", wrap(pageLabel("pp. ", "p. "), pages("–"), ""));
        } else if (plain) {
            b.add(", ", c);
        } else {
            b.add(". ", edition("edn")).add(". ", wrap("Vol. ", s("volume"), "")).add(". ", s("container-title")).add(". ", pubPlace(": "));
        }
        b.add(". ", extras());
        String link = link(), acc = dt(date("accessed"), 'D');
        String entry = b.end(".") + (link.isEmpty() ? "" : " Available at: " + link + wrap(" (Accessed: ", acc, ")") + ".");
        String cite = au.isEmpty() ? (plain ? "‘" + title + "’" : it(title)) : cite(au, " and ", " and ", 4);
        return new String[]{entry, "(" + cite + ", " + (d == null ? "no date" : d[0]) + ")"};
    }

    private String[] mla() {
        List<Name> au = names("author");
        String who = people(au, 'F', 'D', ", ", ", and ", ", and ", 2, 1, ", et al.");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'F', 'D', ", ", ", and ", ", and ", 2, 1, ", et al.") + (au.isEmpty() ? "" : au.size() > 1 ? ", editors" : ", editor");
        }
        int[] d = date("issued");
        List<String> c = new ArrayList<>();
        c.add(it(s("container-title")));
        if (!names("author").isEmpty()) c.add(wrap("edited by ", people(names("editor"), 'D', 'D', ", ", " and ", ", and ", 2, 1, " et al."), ""));
        c.add(extras());
        c.add(edition("ed."));
        c.add(wrap("vol. ", s("volume"), ""));
        c.add(serial ? wrap("no. ", s("issue"), "") : "");
        c.add(serial || web ? "" : type.equals("thesis") ? institution() : s("publisher"));
        c.add(d == null ? "" : serial || DATED.contains(type) ? dt(d, 'L') : String.valueOf(d[0]));
        c.add(part ? wrap(pageLabel("pp. ", "p. "), pages("–"), "") : "");
        c.add(link());
        B b = new B().add("", who).add(". ", part ? "“" + title + (title.matches(".*[.?!]$") ? "" : ".") + "”" : it(title));
        b.add(". ", list(", ", c.toArray(new String[0])));
        String acc = dt(date("accessed"), 'L');
        String entry = b.end(".") + wrap(" Accessed ", link().isEmpty() ? "" : acc, ".") + wrap(" ", part ? "" : desc(), ".");
        String cite = au.isEmpty() ? (part ? "“" + title + "”" : it(title)) : cite(au, " and ", ", and ", 3);
        return new String[]{entry, "(" + cite + ")"};
    }

    private String[] chicago(boolean notes) {
        List<Name> au = names("author");
        String who = people(au, 'F', 'D', ", ", ", and ", ", and ", 10, 7, ", et al.");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'F', 'D', ", ", ", and ", ", and ", 10, 7, ", et al.") + (au.isEmpty() ? "" : au.size() > 1 ? ", eds." : ", ed.");
        }
        int[] d = date("issued");
        String year = d == null ? "n.d." : String.valueOf(d[0]), full = d == null ? "" : dt(d, 'M');
        String tp = part ? "“" + title + (title.matches(".*[.?!]$") ? "" : ".") + "”" : it(title);
        B b = new B().add("", who.isEmpty() ? tp : who);
        if (!notes) b.add(". ", year);
        b.add(". ", who.isEmpty() ? "" : tp).add(". ", part ? "" : desc()).add(". ", extras());
        String c = it(s("container-title"));
        String tail = notes ? year : "";
        if (serial && DATED.contains(type)) {
            b.add(". ", c).add(", ", full);
        } else if (serial) {
            b.add(". ", c + wrap(" ", s("volume"), "") + (notes ? wrap(", no. ", s("issue"), "") + " (" + year + ")" + wrap(": ", pages("–"), "")
                    : wrap(" (", s("issue"), ")") + wrap(": ", pages("–"), "")));
        } else if (part && !web) {
            String eds = people(names("editor"), 'D', 'D', ", ", " and ", ", and ", 10, 7, " et al.");
            b.add(". ", "In " + c + wrap(", edited by ", eds, "") + wrap(", ", pages("–"), "")).add(". ", list(", ", pubPlace(": "), tail));
        } else if (web) {
            b.add(". ", type.startsWith("post") ? c : s("container-title")).add(". ", full);
        } else {
            b.add(". ", edition("ed.")).add(". ", wrap("Vol. ", s("volume"), "")).add(". ", s("container-title"));
            b.add(". ", list(", ", pubPlace(": "), tail));
        }
        String acc = dt(date("accessed"), 'M');
        b.add(". ", d == null && !link().isEmpty() ? wrap("Accessed ", acc, "") : "").add(". ", link());
        String entry = b.end(".");
        String names = au.isEmpty() ? "" : cite(au, " and ", ", and ", 4);
        if (notes) return new String[]{entry, list(", ", names, part ? "“" + title + ".”" : it(title) + ".")};
        return new String[]{entry, "(" + (au.isEmpty() ? part ? "“" + title + "”" : it(title) : names) + " " + year + ")"};
    }

    private String[] ieee() {
        List<Name> au = names("author");
        String who = people(au, 'N', 'N', ", ", " and ", ", and ", 6, 1, " <i>et al.</i>");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'N', 'N', ", ", " and ", ", and ", 6, 1, " <i>et al.</i>") + (au.isEmpty() ? "" : au.size() > 1 ? ", Eds." : ", Ed.");
        }
        int[] d = date("issued");
        String year = d == null ? "" : String.valueOf(d[0]), link = link(), c = it(s("container-title"));
        String mon = d == null || d[1] == 0 ? "" : MONTHS[d[1] - 1].substring(0, 3) + (d[1] == 5 ? " " : ". ");
        String head = wrap("", who, ", ");
        String entry;
        if (web) {
            entry = new B().add("", who).add(". ", "“" + title + ".”").add(" ", s("container-title")).end(".")
                    + wrap(" ", link, "") + wrap(" (accessed ", link.isEmpty() ? "" : dt(date("accessed"), 'M'), ").");
        } else if (part) {
            String in = serial ? c : wrap("in ", c, "") + wrap(", ", edition("ed."), "")
                    + wrap(", ", people(names("editor"), 'N', 'N', ", ", " and ", ", and ", 6, 1, " et al."), names("editor").size() > 1 ? ", Eds." : ", Ed.");
            String pub = serial ? "" : pubPlace(": ");
            entry = head + "“" + title + ",” " + list(", ", new B().add("", in).add(". ", pub).end(""), wrap("vol. ", s("volume"), ""),
                    serial ? wrap("no. ", s("issue"), "") : "", serial ? "" : year, wrap(pageLabel("pp. ", "p. "), pages("–"), ""),
                    serial ? mon + year : "", wrap("doi: ", doi(), "")) + ".";
            if (doi().isEmpty() && !link.isEmpty()) entry += " [Online]. Available: " + link;
        } else {
            String pub = type.equals("thesis") ? institution() : pubPlace(": ");
            entry = new B().add("", head + list(", ", it(title) + wrap(" [", desc(), "]"), edition("ed."), wrap("vol. ", s("volume"), ""), extras()))
                    .add(". ", list(", ", pub, year)).end(".");
            if (!link.isEmpty()) entry += " [Online]. Available: " + link;
        }
        return new String[]{"[" + number + "] " + entry, "[" + number + "]"};
    }

    private String[] medical(boolean ama) {
        List<Name> au = names("author");
        String who = people(au, 'V', 'V', ", ", ", ", ", ", 6, ama ? 3 : 6, ", et al");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'V', 'V', ", ", ", ", ", ", 6, ama ? 3 : 6, ", et al") + (au.isEmpty() ? "" : au.size() > 1 ? ama ? ", eds" : ", editors" : ama ? ", ed" : ", editor");
        }
        int[] d = date("issued");
        String year = d == null ? "" : String.valueOf(d[0]), link = link(), acc = dt(date("accessed"), ama ? 'M' : 'V');
        boolean online = doi().isEmpty() && !link.isEmpty();
        String tp = (part || !ama ? title : it(title)) + (!ama && online ? " [Internet]" : "") + wrap(" [", part ? "" : desc(), "]");
        B b = new B().add("", who).add(". ", tp).add(". ", extras());
        String c = ama ? it(s("container-title")) : s("container-title");
        String vip = s("volume") + wrap("(", s("issue"), ")") + wrap(":", pages("-"), "");
        if (serial) {
            String date = d == null ? "" : ama ? year : dt(d, 'V');
            b.add(". ", c).add(". ", date + (s("volume").isEmpty() ? wrap(":", pages("-"), "") : ";" + vip) + (!ama && online && !acc.isEmpty() ? " [cited " + acc + "]" : ""));
        } else if (part && !web) {
            List<Name> eds = names("editor");
            String in = people(eds, 'V', 'V', ", ", ", ", ", ", 6, 3, ", et al") + (eds.isEmpty() ? "" : eds.size() > 1 ? ama ? ", eds" : ", editors" : ama ? ", ed" : ", editor");
            b.add(". ", "In: " + list(". ", in, c)).add(". ", edition("ed.")).add(". ", ama ? s("publisher") : pubPlace(": "))
                    .add("; ", year).add(ama ? ":" : ". p. ", pages("-"));
        } else {
            String pub = type.equals("thesis") ? institution() : ama ? s("publisher") : pubPlace(": ");
            b.add(". ", c).add(". ", edition("ed.")).add(". ", pub);
            b.add(pub.isEmpty() || ama && web ? ". " : "; ", ama && web && d != null ? "Published " + dt(d, 'M') : year);
            if (!ama && online && !acc.isEmpty()) b.add(" ", "[cited " + acc + "]");
        }
        String entry = b.end(".");
        if (!doi().isEmpty()) entry += " doi:" + doi();
        else if (online) entry += ama ? wrap(" Accessed ", acc, ".") + " " + link : " Available from: " + link;
        return new String[]{number + ". " + entry, ama ? "<sup>" + number + "</sup>" : "(" + number + ")"};
    }

    private String[] acs() {
        List<Name> au = names("author");
        String who = people(au, 'I', 'I', "; ", "; ", "; ", 99, 0, "");
        if (au.isEmpty() && !part) {
            au = names("editor");
            who = people(au, 'I', 'I', "; ", "; ", "; ", 99, 0, "") + (au.isEmpty() ? "" : au.size() > 1 ? ", Eds." : ", Ed.");
        }
        int[] d = date("issued");
        String year = d == null ? "" : String.valueOf(d[0]), link = link();
        B b = new B().add("", who);
        if (serial) {
            b.add(". ", title).add(". ", it(s("container-title")) + wrap(" <b>", year, "</b>") + wrap(", <i>", s("volume"), "</i>")
                    + wrap(" (", s("issue"), ")") + wrap(", ", pages("–"), ""));
        } else if (part && !web) {
            String eds = people(names("editor"), 'I', 'I', "; ", "; ", "; ", 99, 0, "");
            b.add(". ", title).add(". ", "In " + it(s("container-title")) + wrap(", ", edition("ed."), "") + wrap("; ", eds, names("editor").size() > 1 ? ", Eds." : ", Ed."))
                    .add("; ", list(": ", s("publisher"), s("publisher-place"))).add(", ", year).add("; ", wrap(pageLabel("pp ", "p "), pages("–"), ""));
        } else if (web) {
            b.add(". ", title).add(". ", s("container-title")).add(". ", link).add(" ", wrap("(accessed ", dt(date("accessed"), 'X'), ")"));
            link = "";
        } else {
            b.add(". ", it(title) + wrap(", ", edition("ed."), "") + wrap(" [", desc(), "]")).add("; ", extras())
                    .add("; ", type.equals("thesis") ? institution() : list(": ", s("publisher"), s("publisher-place"))).add(", ", year);
        }
        String entry = b.end(".") + (doi().isEmpty() ? wrap(" ", link, "") : " DOI: " + doi() + ".");
        return new String[]{"(" + number + ") " + entry, "(" + number + ")"};
    }

    // ---- pieces --------------------------------------------------------------------------------

    /** Phrases for what only some types carry (translators, interviewers, numbers, events, scales...). */
    private String extras() {
        List<String> x = new ArrayList<>();
        String tr = people(names("translator"), 'D', 'D', ", ", " and ", ", and ", 99, 0, "");
        x.add(wrap("Translated by ", tr, ""));
        if (!names("author").isEmpty() && !part) x.add(wrap("Edited by ", people(names("editor"), 'D', 'D', ", ", " and ", ", and ", 99, 0, ""), ""));
        x.add(wrap("Interviewed by ", people(names("interviewer"), 'D', 'D', ", ", " and ", ", and ", 99, 0, ""), ""));
        x.add(wrap("To ", people(names("recipient"), 'D', 'D', ", ", " and ", ", and ", 99, 0, ""), ""));
        String num = s("number");
        if (type.equals("patent")) x.add(list(" ", s("authority"), "Patent", num.isEmpty() ? s("issue") : num));
        else {
            if (!serial) x.add(wrap("No. ", num, ""));
            x.add(wrap("Section ", s("section"), ""));
            x.add(s("authority"));
        }
        x.add(wrap("Scale ", s("scale"), ""));
        x.add(wrap("Presented at ", list(", ", s("event"), s("event-place")), ""));
        if (!serial) x.add(s("collection-title"));
        return list(", ", x.toArray(new String[0]));
    }

    private String desc() {
        String m = s("medium").isEmpty() ? s("genre") : s("medium");
        if (!m.isEmpty()) return m;
        return switch (type) {
            case "motion_picture" -> "Film";
            case "broadcast" -> "Broadcast";
            case "song" -> "Song";
            case "graphic" -> "Image";
            case "map" -> "Map";
            case "thesis" -> "Thesis";
            case "dataset" -> "Data set";
            case "software" -> "Computer software";
            case "speech" -> "Speech";
            case "personal_communication" -> "Personal communication";
            default -> "";
        };
    }

    private String institution() { return s("publisher").isEmpty() ? s("publisher-place") : s("publisher"); }

    /** "Place: Publisher", or whichever of the two is given; a thesis gives its institution. */
    private String pubPlace(String sep) {
        if (type.equals("thesis")) return institution();
        return s("publisher-place").isEmpty() || s("publisher").isEmpty() ? s("publisher-place") + s("publisher")
                : s("publisher-place") + sep + s("publisher");
    }

    private String edition(String suffix) {
        String e = s("edition");
        if (e.matches("\\d+")) {
            int n = Integer.parseInt(e);
            String th = n % 100 >= 11 && n % 100 <= 13 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th";
            return n <= 1 ? "" : n + th + " " + suffix;
        }
        return e.isEmpty() || e.matches("(?i)1st|first") ? "" : e.toLowerCase(Locale.ROOT).matches(".*\\bed(n|ition|\\.)?$") ? e : e + " " + suffix;
    }

    private String pages(String dash) {
        String p = s("page").isEmpty() ? s("locator") : s("page");
        return p.replaceAll("\\s*[-–—]+\\s*", dash);
    }

    private String pageLabel(String many, String one) { return pages("-").matches(".*[-,].*") ? many : one; }

    private String doi() { return s("DOI").replaceFirst("(?i)^(https?://(dx\\.)?doi\\.org/|doi:\\s*)", ""); }

    private String link() { return doi().isEmpty() ? s("URL") : "https://doi.org/" + doi(); }

    // ---- names ---------------------------------------------------------------------------------

    /** Persons {family, given} and organisations {literal}; organisations have an empty given name. */
    private List<Name> names(String key) {
        List<Name> r = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return r;
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonObject()) continue;
            JsonObject n = x.getAsJsonObject();
            String f = esc(str(n, "family")), g = esc(str(n, "given")), l = esc(str(n, "literal"));
            if (!f.isEmpty()) r.add(new Name(f, g));
            else if (!g.isEmpty()) r.add(new Name(g, ""));
            else if (!l.isEmpty()) r.add(new Name(l, ""));
        }
        return r;
    }

    private static String initials(String given, String dot, String gap) {
        StringBuilder b = new StringBuilder();
        for (String w : given.split("[\\s.]+")) {
            if (w.isEmpty()) continue;
            if (b.length() > 0) b.append(gap);
            String[] bits = w.split("-");
            for (int i = 0; i < bits.length; i++)
                if (!bits[i].isEmpty()) b.append(i > 0 && !dot.isEmpty() ? "-" : "").appendCodePoint(bits[i].codePointAt(0)).append(dot);
        }
        return b.toString();
    }

    /** I "Smith, J. A."  H "Smith, J.A."  F "Smith, John A."  V "Smith JA"  D "John A. Smith"  N "J. A. Smith". */
    private static String name(Name n, char form) {
        if (n.given().isEmpty()) return n.family();
        return switch (form) {
            case 'I' -> n.family() + ", " + initials(n.given(), ".", " ");
            case 'H' -> n.family() + ", " + initials(n.given(), ".", "");
            case 'F' -> n.family() + ", " + n.given();
            case 'V' -> n.family() + " " + initials(n.given(), "", "");
            case 'D' -> n.given() + " " + n.family();
            default -> initials(n.given(), ".", " ") + " " + n.family();
        };
    }

    /** The name list: more than max names become the first keep names plus etal. */
    private static String people(List<Name> ns, char first, char rest, String sep, String two, String last, int max, int keep, String etal) {
        List<String> f = new ArrayList<>();
        for (int i = 0; i < ns.size(); i++) f.add(name(ns.get(i), i == 0 ? first : rest));
        if (f.size() > max) return String.join(sep, f.subList(0, keep)) + etal;
        if (f.size() <= 1) return f.isEmpty() ? "" : f.get(0);
        if (f.size() == 2) return f.get(0) + two + f.get(1);
        return String.join(sep, f.subList(0, f.size() - 1)) + last + f.get(f.size() - 1);
    }

    /** Family names for an in-text citation, "et al." from etalFrom names on. */
    private static String cite(List<Name> ns, String two, String last, int etalFrom) {
        if (ns.size() >= etalFrom) return ns.get(0).family() + " et al.";
        List<Name> fam = new ArrayList<>();
        for (Name n : ns) fam.add(new Name(n.family(), ""));
        return people(fam, 'F', 'F', ", ", two, last, 99, 0, "");
    }

    // ---- dates and text ------------------------------------------------------------------------

    /** {year, month, day} (0 when missing) from CSL date-parts (strings or numbers), or null without a year. */
    private int[] date(String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonObject()) {
            JsonObject d = e.getAsJsonObject();
            JsonElement p = d.has("date-parts") ? d.get("date-parts") : d.get("date_parts");
            if (p != null && p.isJsonArray() && p.getAsJsonArray().size() > 0 && p.getAsJsonArray().get(0).isJsonArray()) {
                JsonArray a = p.getAsJsonArray().get(0).getAsJsonArray();
                int[] r = new int[3];
                for (int i = 0; i < 3 && i < a.size(); i++) r[i] = num(a.get(i));
                if (r[1] < 1 || r[1] > 12) r[1] = r[2] = 0;
                if (r[2] < 1 || r[2] > 31) r[2] = 0;
                return r[0] > 0 ? r : null;
            }
            e = d.has("raw") ? d.get("raw") : d.get("literal");
        }
        if (e == null || !e.isJsonPrimitive()) return null;
        Matcher m = DATE.matcher(e.getAsString());
        if (!m.find()) return null;
        int mo = m.group(2) == null ? 0 : Integer.parseInt(m.group(2)), da = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        return mo < 1 || mo > 12 ? new int[]{Integer.parseInt(m.group(1)), 0, 0} : new int[]{Integer.parseInt(m.group(1)), mo, da};
    }

    private static int num(JsonElement e) {
        try {
            return e.isJsonPrimitive() ? Integer.parseInt(e.getAsString().trim()) : 0;
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** D "1 March 2020"  M "March 1, 2020"  A "2020, March 1"  L "1 Mar. 2020"  V "2020 Mar 1"  X "2020-03-01". */
    private static String dt(int[] d, char form) {
        if (d == null) return "";
        String y = d[0] > 0 ? String.valueOf(d[0]) : "";
        if (d[1] == 0) return y;
        String m = MONTHS[d[1] - 1], day = d[2] > 0 ? String.valueOf(d[2]) : "";
        String mla = d[1] >= 5 && d[1] <= 7 ? m : d[1] == 9 ? "Sept." : m.substring(0, 3) + ".";
        return switch (form) {
            case 'D' -> wrap("", day, " ") + m + " " + y;
            case 'M' -> m + wrap(" ", day, ",") + " " + y;
            case 'A' -> y + ", " + m + wrap(" ", day, "");
            case 'L' -> wrap("", day, " ") + mla + " " + y;
            case 'V' -> y + " " + m.substring(0, 3) + wrap(" ", day, "");
            default -> String.format("%d-%02d", d[0], d[1]) + (d[2] > 0 ? String.format("-%02d", d[2]) : "");
        };
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    private String s(String k) { return esc(str(o, k)); }

    static String esc(String t) { return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static String it(String t) { return t.isEmpty() ? "" : "<i>" + t + "</i>"; }

    private static String wrap(String pre, String t, String post) { return t == null || t.isEmpty() ? "" : pre + t + post; }

    /** The non-empty parts joined by sep. */
    private static String list(String sep, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) if (p != null && !p.isEmpty()) b.append(b.length() > 0 ? sep : "").append(p);
        return b.toString();
    }

    /** Builds an entry from segments, skipping empty ones and not doubling a full stop. */
    private static final class B {
        private final StringBuilder sb = new StringBuilder();

        B add(String sep, String t) {
            if (t == null || t.isEmpty()) return this;
            if (sb.length() > 0) sb.append(sep.startsWith(".") && stops(sb) ? sep.substring(1) : sep);
            sb.append(t);
            return this;
        }

        String end(String p) { return sb.length() == 0 || stops(sb) ? sb.toString() : sb + p; }

        private static boolean stops(CharSequence s) {
            String t = s.toString().replaceAll("(</?[a-z]+>|[”’\"'])+$", "");
            return !t.isEmpty() && ".?!".indexOf(t.charAt(t.length() - 1)) >= 0;
        }
    }
}
