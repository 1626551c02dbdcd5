package com.brabelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server (see {@link BackendServer}): its in-memory data. Named
 * collections of JSON records, each remembering the account that stored it (owner 0 = put in by a
 * run through {@link BackendServer#seed}, seen by every account). Every record gets an ID when it
 * has none; lists come newest first (highest ID first). Starts empty; callers hold the server's lock.
 */
class BackendStore {

    /**
     * A stored record and the account it belongs to.
     */
    static class Rec {
        final long mOwner;
        final JsonObject mData;

        Rec(long owner, JsonObject data) {
            mOwner = owner;
            mData = data;
        }

        long getID() {
            JsonElement id = field(mData, "ID");
            return id != null && id.isJsonPrimitive() ? toLong(id) : 0;
        }
    }

    private final Map<String, List<Rec>> mCollections = new HashMap<>();
    private long mNextID = 1;

    /**
     * All records of a collection (the stored list itself), oldest first.
     */
    List<Rec> all(String collection) {
        return mCollections.computeIfAbsent(collection, name -> new ArrayList<>());
    }

    long nextID() {
        return mNextID++;
    }

    /**
     * Stores a record, giving it a new ID when it has none.
     */
    Rec insert(String collection, long owner, JsonObject data) {
        Rec rec = new Rec(owner, data);
        long id = rec.getID();
        if (id <= 0) {
            data.addProperty("ID", nextID());
        } else if (id >= mNextID) {
            mNextID = id + 1;
        }
        all(collection).add(rec);
        return rec;
    }

    /**
     * The records a caller sees (its own and the seeded ones), newest first; "a+b" names two
     * collections.
     */
    List<Rec> visible(String collection, long caller) {
        List<Rec> list = new ArrayList<>();
        for (String name : collection.split("\\+")) {
            for (Rec rec : all(name)) {
                if (rec.mOwner == 0 || rec.mOwner == caller) {
                    list.add(rec);
                }
            }
        }
        list.sort(Comparator.comparingLong(Rec::getID).reversed());
        return list;
    }

    void clear() {
        mCollections.clear();
        mNextID = 1;
    }

    //////////////////////////////// JSON helpers ////////////////////////////////

    /**
     * A field by name; like the real server's binder, the case of the name does not matter.
     */
    static JsonElement field(JsonObject object, String name) {
        if (object == null || name == null) {
            return null;
        }
        JsonElement value = object.get(name);
        if (value != null) {
            return value;
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = field(object, name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /**
     * Null, "", 0, false and [] count as "not asked for".
     */
    static boolean isEmpty(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return true;
        }
        if (value.isJsonArray()) {
            return value.getAsJsonArray().size() == 0;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return !primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                BigDecimal number = toDecimal(primitive);
                return number != null && number.signum() == 0;
            }
            String s = primitive.getAsString();
            return s.isEmpty() || "0".equals(s);
        }
        return false;
    }

    /**
     * Whether two values are equal as text or as numbers ("5" equals 5 and 5.0). An array on the
     * record side matches when one of its items does.
     */
    static boolean same(JsonElement recordValue, JsonElement asked) {
        if (recordValue == null || asked == null || !asked.isJsonPrimitive()) {
            return false;
        }
        if (recordValue.isJsonArray()) {
            for (JsonElement item : recordValue.getAsJsonArray()) {
                if (same(item, asked)) {
                    return true;
                }
            }
            return false;
        }
        if (!recordValue.isJsonPrimitive()) {
            return false;
        }
        BigDecimal a = toDecimal(recordValue.getAsJsonPrimitive());
        BigDecimal b = toDecimal(asked.getAsJsonPrimitive());
        if (a != null && b != null) {
            return a.compareTo(b) == 0;
        }
        return recordValue.getAsString().equals(asked.getAsString());
    }

    /**
     * The asked values: the items of an array, or the value itself.
     */
    static List<JsonElement> values(JsonElement asked) {
        List<JsonElement> list = new ArrayList<>();
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement item : asked.getAsJsonArray()) {
                list.add(item);
            }
        } else if (asked != null && !asked.isJsonNull()) {
            list.add(asked);
        }
        return list;
    }

    static long toLong(JsonElement value) {
        BigDecimal decimal = value != null && value.isJsonPrimitive() ? toDecimal(value.getAsJsonPrimitive()) : null;
        return decimal == null ? 0 : decimal.longValue();
    }

    static BigDecimal toDecimal(JsonPrimitive primitive) {
        if (primitive.isBoolean()) {
            return null;
        }
        try {
            return new BigDecimal(primitive.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Copies the fields of {@code from} over those of {@code to}.
     */
    static void merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            String name = entry.getKey();
            for (String old : new ArrayList<>(to.keySet())) {
                if (old.equalsIgnoreCase(name) && !old.equals(name)) {
                    to.remove(old);
                }
            }
            to.add(name, entry.getValue().deepCopy());
        }
    }

    static JsonArray toArray(List<JsonElement> list) {
        JsonArray array = new JsonArray();
        for (JsonElement item : list) {
            array.add(item);
        }
        return array;
    }
}
