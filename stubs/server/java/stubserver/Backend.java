// A replacement, for local runs and tests, of the app's own backend server (which cannot be had
// here): users, projects, references, per-user stats, citation styles and subscription records,
// kept in memory. Replies use the envelopes the app's Gson models parse; see ReplacementServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Backend {
    static final String UNCATEGORIZED = "Uncategorized";
    private static final int DEFAULT_STYLE = 90;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class User { int id; String name, email, password, created, updated; }
    private static final class Project { int id, userId, styleId; String name, created, updated; }
    private static final class Ref { int id, projectId; String type, data, created, updated; JsonObject csl; }
    private static final class Sub { int id, userId; String status, created, updated; JsonObject data; }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Project> projects = new LinkedHashMap<>();
    private final Map<Integer, Ref> refs = new LinkedHashMap<>();
    private final Map<Integer, Sub> subs = new HashMap<>();
    private final Map<Integer, JsonObject> styles = new LinkedHashMap<>();
    private int nextUser = 1, nextProject = 1, nextRef = 1, nextSub = 1;

    Backend(JsonArray styleList) {
        for (JsonElement e : styleList) styles.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    /** seg: the decoded path segments; p: query and form fields; body: a JSON body or {}. */
    synchronized JsonObject handle(String method, List<String> seg, Map<String, String> p, JsonObject body) {
        String a = seg.isEmpty() ? "" : seg.get(0), b = seg.size() > 1 ? seg.get(1) : "", id = seg.size() > 2 ? seg.get(2) : null;
        switch (a + "/" + b) {
            case "users/login": return login(p);
            case "users/new": return signUp(p);
            case "users/get_password": return forgotPassword(p);
            case "users/projects": return listProjects(id);
            case "users/stats": return stats(id);
            case "citation_styles/all": return styleList();
            case "projects/new": return newProject(p);
            case "projects/edit": return editProject(id, p);
            case "projects/delete": return deleteProject(id);
            case "references/": return listReferences(p);
            case "references/create": return saveReference(null, p);
            case "references/edit": return id == null ? moveReference(p) : saveReference(id, p);
            case "references/delete": return deleteReference(id);
            case "android_subscriptions/check_subscription":
            case "android_subscriptions/create":
            case "android_subscriptions/update": return subscription(b, body);
            default: return error(404, "No such endpoint: " + method + " /" + String.join("/", seg));
        }
    }

    // ---- users ---------------------------------------------------------------------------------

    private JsonObject login(Map<String, String> p) {
        User u = userByEmail(p.get("email"));
        if (u == null || !u.password.equals(p.getOrDefault("password", ""))) return error(1, "Invalid email or password");
        return ok(userJson(u), "");
    }

    private JsonObject signUp(Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim(), email = p.getOrDefault("email", "").trim(), pw = p.getOrDefault("password", "");
        if (name.isEmpty()) return error(1, "Please enter your name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(1, "Please enter a valid email address");
        if (pw.isEmpty()) return error(1, "Please enter a password");
        if (userByEmail(email) != null) return error(1, "The email " + email + " has already been taken");
        User u = new User();
        u.id = nextUser++;
        u.name = name;
        u.email = email;
        u.password = pw;
        u.created = u.updated = now();
        users.put(u.id, u);
        addProject(u.id, UNCATEGORIZED, DEFAULT_STYLE);
        return ok(userJson(u), "");
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        User u = userByEmail(p.get("email"));
        if (u == null) return error(1, "No account found for " + p.getOrDefault("email", "").trim());
        System.out.println("[replacement server] password reset requested for user " + u.id + " <" + u.email + ">");
        JsonObject r = ok(null, "");
        r.addProperty("message", "Password reset instructions have been sent to " + u.email);
        return r;
    }

    private User userByEmail(String email) {
        String e = email == null ? "" : email.trim();
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(e)).findFirst().orElse(null);
    }

    private JsonObject userJson(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("id", u.id);
        j.addProperty("name", u.name);
        j.addProperty("email", u.email);
        j.addProperty("created_at", u.created);
        j.addProperty("updated_at", u.updated);
        j.addProperty("email_verified", false);
        Sub s = subs.get(u.id);
        j.addProperty("is_subscription", s != null && "Active".equalsIgnoreCase(s.status));
        return j;
    }

    // ---- projects ------------------------------------------------------------------------------

    private JsonObject listProjects(String userId) {
        User u = users.get(parseId(userId));
        if (u == null) return error(1, "User not found");
        JsonArray list = new JsonArray();
        projects.values().stream().filter(pr -> pr.userId == u.id).sorted(Comparator.comparingInt((Project pr) -> pr.id).reversed())
                .forEach(pr -> list.add(projectJson(pr)));
        return ok(list, "");
    }

    private JsonObject newProject(Map<String, String> p) {
        User u = users.get(parseId(p.get("user_id")));
        if (u == null) return error(1, "User not found");
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) return error(1, "Please enter a project name");
        if (projectNamed(u.id, name) != null) return error(1, "You already have a project named " + name);
        Integer style = styleParam(p.get("citation_style"), DEFAULT_STYLE);
        if (style == null) return error(1, "Unknown citation style " + p.get("citation_style"));
        return ok(projectJson(addProject(u.id, name, style)), "Project created successfully");
    }

    private Project addProject(int userId, String name, int style) {
        Project pr = new Project();
        pr.id = nextProject++;
        pr.userId = userId;
        pr.name = name;
        pr.styleId = style;
        pr.created = pr.updated = now();
        projects.put(pr.id, pr);
        return pr;
    }

    private JsonObject editProject(String id, Map<String, String> p) {
        Project pr = projects.get(parseId(id));
        if (pr == null) return error(1, "Project not found");
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) name = pr.name;
        if (!name.equals(pr.name)) {
            if (pr.name.equalsIgnoreCase(UNCATEGORIZED)) return error(1, "The " + UNCATEGORIZED + " project cannot be renamed");
            Project other = projectNamed(pr.userId, name);
            if (other != null && other != pr) return error(1, "You already have a project named " + other.name);
        }
        Integer style = styleParam(p.get("citation_style"), pr.styleId);
        if (style == null) return error(1, "Unknown citation style " + p.get("citation_style"));
        pr.name = name;
        pr.styleId = style;
        pr.updated = now();
        JsonObject j = projectJson(pr);
        j.addProperty("citation_style_id", String.valueOf(pr.styleId));
        return ok(j, "Project updated successfully");
    }

    private JsonObject deleteProject(String id) {
        Project pr = projects.get(parseId(id));
        if (pr == null) return error(1, "Project not found");
        if (pr.name.equalsIgnoreCase(UNCATEGORIZED)) return error(1, "The " + UNCATEGORIZED + " project cannot be deleted");
        refs.values().removeIf(r -> r.projectId == pr.id);
        projects.remove(pr.id);
        return ok(null, "Project deleted successfully");
    }

    private Project projectNamed(int userId, String name) {
        return projects.values().stream().filter(pr -> pr.userId == userId && pr.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /** The style id a request names: absent, blank or "null" gives the fallback; an unknown id gives null. */
    private Integer styleParam(String v, int fallback) {
        if (v == null || v.isBlank() || v.trim().equals("null")) return fallback;
        int id = parseId(v);
        return styles.containsKey(id) ? id : null;
    }

    private JsonObject styleJson(int id) {
        JsonObject s = styles.get(id).deepCopy();
        s.remove("family");
        return s;
    }

    private JsonObject projectJson(Project pr) {
        JsonObject j = new JsonObject();
        j.addProperty("id", pr.id);
        j.addProperty("user_id", pr.userId);
        j.addProperty("name", pr.name);
        j.addProperty("created_at", pr.created);
        j.addProperty("updated_at", pr.updated);
        j.addProperty("citation_name", styles.get(pr.styleId).get("title").getAsString());
        j.addProperty("citation_style_id", pr.styleId);
        j.addProperty("reference_count", refs.values().stream().filter(r -> r.projectId == pr.id).count());
        j.add("citation_style", styleJson(pr.styleId));
        return j;
    }

    private JsonObject styleList() {
        JsonArray popular = new JsonArray(), regular = new JsonArray();
        for (int id : styles.keySet()) {
            JsonObject s = styleJson(id);
            ("popular".equals(s.get("style_type").getAsString()) ? popular : regular).add(s);
        }
        JsonObject r = new JsonObject(), count = new JsonObject(), data = new JsonObject();
        r.addProperty("status", 1);
        r.addProperty("message", styles.size() + " citation styles");
        count.addProperty("popular", popular.size());
        count.addProperty("regular", regular.size());
        r.add("count", count);
        data.add("popular_style", popular);
        data.add("regular_style", regular);
        r.add("data", data);
        return r;
    }

    // ---- references ----------------------------------------------------------------------------

    private JsonObject listReferences(Map<String, String> p) {
        Project pr = projects.get(parseId(p.get("project_id")));
        JsonArray page = new JsonArray();
        if (pr == null) {
            JsonObject r = error(1, "Project not found");
            r.add("data", page);
            return r;
        }
        int pageNo = Math.max(1, parseInt(p.get("page"), 1)), per = parseInt(p.get("per_page"), 15);
        if (per < 0) per = 15;
        List<JsonObject> all = projectReferences(pr);
        for (int i = (int) Math.min(all.size(), (long) (pageNo - 1) * per), n = 0; i < all.size() && n < per; i++, n++) page.add(all.get(i));
        JsonObject r = ok(page, "");
        r.addProperty("total", all.size());
        return r;
    }

    /** The project's references, formatted in its style: numbered by creation order, and for author-style families sorted as a bibliography. */
    private List<JsonObject> projectReferences(Project pr) {
        String family = styles.get(pr.styleId).get("family").getAsString();
        List<Ref> list = refs.values().stream().filter(r -> r.projectId == pr.id).sorted(Comparator.comparingInt(r -> r.id)).toList();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) out.add(refJson(list.get(i), CitationFormatter.format(family, list.get(i).csl, list.get(i).type, i + 1)));
        if (!CitationFormatter.NUMERIC.contains(family))
            out.sort(Comparator.comparing(j -> j.get("formatted_data").getAsString().replaceAll("<[^>]+>|[^\\p{L}\\p{N} ]", "").toLowerCase(Locale.ROOT)));
        return out;
    }

    private JsonObject refJson(Ref r, String[] formatted) {
        JsonObject j = new JsonObject();
        j.addProperty("id", r.id);
        j.addProperty("reference_type", r.type);
        j.addProperty("project_id", r.projectId);
        j.addProperty("created_at", r.created);
        j.addProperty("updated_at", r.updated);
        j.addProperty("data", r.data);
        j.addProperty("formatted_data", formatted[0]);
        j.addProperty("intext_citation_data", formatted[1]);
        return j;
    }

    /** The reference as its project lists it now. */
    private JsonObject currentJson(Ref r) {
        Project pr = projects.get(r.projectId);
        return projectReferences(pr).stream().filter(j -> j.get("id").getAsInt() == r.id).findFirst().orElseThrow();
    }

    /** Create (id null) or edit a reference from the form fields project_id, reference_type and data. */
    private JsonObject saveReference(String id, Map<String, String> p) {
        Ref r = id == null ? new Ref() : refs.get(parseId(id));
        if (r == null) return error(1, "Reference not found");
        String pid = p.getOrDefault("project_id", "").trim(), type = p.getOrDefault("reference_type", "").trim(), data = p.get("data");
        Project target = pid.isEmpty() && id != null ? projects.get(r.projectId) : projects.get(parseId(pid));
        if (target == null) return error(1, "Project not found");
        if (id != null && projects.get(r.projectId).userId != target.userId) return error(1, "That project belongs to another user");
        if (type.isEmpty() && id == null) return error(1, "reference_type is required");
        JsonObject csl = null;
        if (data != null || id == null) {
            try {
                JsonElement e = JsonParser.parseString(data == null ? "" : data);
                if (e.isJsonObject()) csl = e.getAsJsonObject();
            } catch (RuntimeException ignored) { // reported below
            }
            if (csl == null) return error(1, "data must be a CSL-JSON object");
            r.data = data;
            r.csl = csl;
        }
        if (!type.isEmpty()) r.type = type;
        r.projectId = target.id;
        r.updated = now();
        if (id == null) {
            r.id = nextRef++;
            r.created = r.updated;
            refs.put(r.id, r);
        }
        return ok(currentJson(r), id == null ? "Reference added successfully" : "Reference updated successfully");
    }

    private JsonObject moveReference(Map<String, String> p) {
        Ref r = refs.get(parseId(p.get("id")));
        if (r == null) return error(1, "Reference not found");
        Project target = projects.get(parseId(p.get("project_id")));
        if (target == null) return error(1, "Project not found");
        if (projects.get(r.projectId).userId != target.userId) return error(1, "That project belongs to another user");
        r.projectId = target.id;
        r.updated = now();
        return ok(currentJson(r), "Reference moved to " + target.name);
    }

    private JsonObject deleteReference(String id) {
        Ref r = refs.remove(parseId(id));
        return r == null ? error(1, "Reference not found") : ok(null, "Reference deleted successfully");
    }

    private JsonObject stats(String userId) {
        User u = users.get(parseId(userId));
        if (u == null) return error(1, "User not found");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Ref r : refs.values()) if (projects.get(r.projectId).userId == u.id) counts.merge(r.type, 1, Integer::sum);
        JsonArray list = new JsonArray();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .forEach(e -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("reference_type", e.getKey());
                    j.addProperty("reference_count", String.valueOf(e.getValue()));
                    list.add(j);
                });
        return ok(list, "");
    }

    // ---- subscriptions -------------------------------------------------------------------------

    private JsonObject subscription(String op, JsonObject body) {
        User u = users.get(parseId(CitationFormatter.str(body, "user_id")));
        if (u == null) return error(1, "User not found");
        Sub s = subs.get(u.id);
        String status = CitationFormatter.str(body, "status");
        JsonObject data = jsonObject(body.get("data"));
        if (op.equals("create")) {
            if (status.isEmpty()) return error(1, "status is required");
            if (data == null) return error(1, "data (the purchase details) is required");
            if (s == null) {
                s = new Sub();
                s.id = nextSub++;
                s.userId = u.id;
                s.created = now();
                subs.put(u.id, s);
            }
        } else if (s == null) {
            return error(1, "No subscription found for this user");
        }
        if (!status.isEmpty()) s.status = status;
        if (data != null) s.data = data;
        if (!op.equals("check_subscription")) s.updated = now();
        JsonObject j = new JsonObject();
        j.addProperty("id", s.id);
        j.addProperty("user_id", s.userId);
        j.addProperty("status", s.status);
        j.addProperty("plan_id", CitationFormatter.str(s.data, "plan_id"));
        j.addProperty("is_free", "Active".equalsIgnoreCase(s.status));
        j.addProperty("created_at", s.created);
        j.addProperty("updated_at", s.updated);
        j.addProperty("data", s.data.toString());
        return ok(j, op.equals("check_subscription") ? "" : "Subscription " + (op.equals("create") ? "saved" : "updated"));
    }

    private static JsonObject jsonObject(JsonElement e) {
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        try {
            return e != null && e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : null;
        } catch (RuntimeException x) {
            return null;
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    static JsonObject ok(JsonElement data, String message) {
        JsonObject r = new JsonObject();
        if (data != null) r.add("data", data);
        r.addProperty("errorCode", 0);
        r.addProperty("errorMessages", message);
        return r;
    }

    static JsonObject error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", code);
        r.addProperty("errorMessages", message);
        return r;
    }

    static int parseInt(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int parseId(String v) { return parseInt(v, -1); }

    private static String now() { return LocalDateTime.now().format(TIME); }
}
