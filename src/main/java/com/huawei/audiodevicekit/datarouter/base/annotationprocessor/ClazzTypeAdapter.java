/*
 * Converts Clazz values to and from JSON objects that hold a class name, package, simple name and
 * a nested templates array. write recurses into type arguments. read resolves the name through the
 * primitive table or Class.forName and rebuilds generic arguments by recursive reads. ListAdapter
 * reuses one instance of this adapter for JSON arrays of such objects.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 读写生成的元数据中的类型：{"clazzName","packageName","simpleName","templates"}。
 * 找不到的类读为Clazz.NULL。
 */
public final class ClazzTypeAdapter extends TypeAdapter<Clazz> {
    /**
     * Class.forName cannot load primitive names such as "int", so these nine names map straight to
     * their Class objects.
     */
    private static final Map<String, Class<?>> PRIMITIVES = new HashMap<>();

    static {
        PRIMITIVES.put("boolean", boolean.class);
        PRIMITIVES.put("byte", byte.class);
        PRIMITIVES.put("short", short.class);
        PRIMITIVES.put("char", char.class);
        PRIMITIVES.put("int", int.class);
        PRIMITIVES.put("long", long.class);
        PRIMITIVES.put("float", float.class);
        PRIMITIVES.put("double", double.class);
        PRIMITIVES.put("void", void.class);
    }

    @Override
    public void write(JsonWriter out, Clazz value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // raw may be null; in that case clazzName and simpleName are written as JSON null and
        // packageName as an empty string.
        Class<?> raw = value.clazz();
        out.beginObject();
        out.name("clazzName").value(raw == null ? null : raw.getName());
        // When getPackage returns null, packageName is also written as an empty string.
        out.name("packageName").value(raw == null || raw.getPackage() == null ? "" : raw.getPackage().getName());
        out.name("simpleName").value(raw == null ? null : raw.getSimpleName());
        out.name("templates").beginArray();
        // Type arguments recurse into write, so List<Map<String,Integer>> nests objects three
        // deep.
        for (Clazz arg : value.getArgs()) {
            write(out, arg);
        }
        out.endArray();
        out.endObject();
    }

    @Override
    public Clazz read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String clazzName = null;
        List<Clazz> templates = new ArrayList<>();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Only clazzName and templates are read. packageName, simpleName, unknown keys and
            // explicit nulls are skipped, so output from write reads back without error.
            if ("clazzName".equals(name) && in.peek() != JsonToken.NULL) {
                clazzName = in.nextString();
            } else if ("templates".equals(name) && in.peek() != JsonToken.NULL) {
                in.beginArray();
                while (in.hasNext()) {
                    // Each element is a full nested read; a JSON null element adds null to the
                    // list.
                    templates.add(read(in));
                }
                in.endArray();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        // forName hands Clazz.of a null when the name is missing or the class cannot be loaded; a
        // null result becomes Clazz.NULL below.
        Clazz raw = Clazz.of(forName(clazzName));
        // Templates are applied only when the raw class resolved; with a null raw, any parsed
        // templates are discarded.
        if (raw == null || templates.isEmpty()) {
            return raw == null ? Clazz.NULL : raw;
        }
        // e.g. clazzName java.util.List with one String template yields Clazz.of(list, [string]).
        return Clazz.of(raw, templates.toArray(new Clazz[0]));
    }

    private static Class<?> forName(String clazzName) {
        if (clazzName == null) {
            return null;
        }
        Class<?> primitive = PRIMITIVES.get(clazzName);
        if (primitive != null) {
            return primitive;
        }
        try {
            // Passing false loads the class without running its static initialisers. Lookup goes
            // through this adapter's own class loader, so names it cannot see resolve to null.
            return Class.forName(clazzName, false, ClazzTypeAdapter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * 读写List&lt;Clazz&gt;
     */
    public static final class ListAdapter extends TypeAdapter<List<Clazz>> {
        /**
         * One element adapter, reused for every element of every list.
         */
        private final ClazzTypeAdapter adapter = new ClazzTypeAdapter();

        @Override
        public void write(JsonWriter out, List<Clazz> value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (Clazz clazz : value) {
                adapter.write(out, clazz);
            }
            out.endArray();
        }

        @Override
        public List<Clazz> read(JsonReader in) throws IOException {
            // A JSON null reads as a null list, while an empty array reads as an empty list.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<Clazz> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(adapter.read(in));
            }
            in.endArray();
            return list;
        }
    }
}
