/*
 * Keeps one shared Gson instance, built once in the static block, which every method here uses to
 * convert between objects and JSON. The instance has custom adapters for float and double, in both
 * primitive and boxed form, so numeric fields decode leniently: a JSON null or an unparseable
 * string becomes zero instead of an error. Methods that take a String first pass the text through
 * JsonStringHelper.u and parse what it returns, while the JsonElement variant parses the element
 * directly. The list methods build a List<elementType> type at run time through
 * ListParameterizedType, because a Class alone cannot carry a generic element type.
 */
package com.huawei.audiodevicekit.kitutils.utils;

import common.json.helper.JsonStringHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.ParameterizedType;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * GsonUtils.
 *
 */
public final class GsonUtils {
    /**
     * Created once when the class loads and shared by all calls; a Gson instance can be used from
     * several threads at once.
     */
    private static final Gson sGson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Both the primitive and the boxed type are registered because Gson looks up adapters by
        // exact type, so registering only Double.class would leave double fields on the default
        // adapter.
        gsonBuilder.registerTypeAdapter(Float.TYPE, new FloatTypeAdapter());
        gsonBuilder.registerTypeAdapter(Float.class, new FloatTypeAdapter());
        gsonBuilder.registerTypeAdapter(Double.TYPE, new DoubleTypeAdapter());
        gsonBuilder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
        sGson = gsonBuilder.create();
    }

    /**
     * toJson .
     *
     * @param data Object
     * @param type Type
     * @param <T> Type
     * @return String
     */
    public static <T> String toJson(T data, Type type) {
        return sGson.toJson(data, type);
    }

    /**
     * Json to obj.
     *
     * @param json json
     * @param clazz class
     * @return bean
     */
    public static <T> T jsonToObj(String json, Class<T> clazz) {
        String newJson = JsonStringHelper.u(json);
        return sGson.fromJson(newJson, clazz);
    }

    /**
     * Json to obj.
     *
     * @param json json
     * @param clazz class
     * @param <T> type
     *
     * @return bean
     */
    public static <T> T jsonToType(String json, Type clazz) {
        String newJson = JsonStringHelper.u(json);
        return sGson.fromJson(newJson, clazz);
    }

    /**
     * Obj to string.
     *
     * @param data data
     * @return string
     */
    public static String objToJson(Object data) {
        return sGson.toJson(data);
    }

    /**
     * String to list.
     *
     * @param json json string
     * @param cls bean class
     * @param <T> type
     * @return List
     */
    public static <T> List<T> arrayToList(String json, Class<?> cls) {
        // Describes List<cls> so Gson picks its collection adapter and decodes each element as
        // cls; for cls = Foo.class the target type is List<Foo>.
        ListParameterizedType type = new ListParameterizedType(cls);
        String newJson = JsonStringHelper.u(json);
        List<T> list = null;
        try {
            list = sGson.fromJson(newJson, type);
        } catch (NullPointerException e) {
            return null;
        }
        return list;
    }

    /**
     * Json element to list.
     *
     * @param json json
     * @param cls clazz
     * @param <T> type
     * @return list
     */
    public static <T> List<T> jsonToList(JsonElement json, Class<?> cls) {
        ListParameterizedType type = new ListParameterizedType(cls);
        List<T> list = sGson.fromJson(json, type);
        return list;
    }

    /**
     * Double type adapter
     */
    private static class DoubleTypeAdapter extends TypeAdapter<Number> {
        /**
         * Reads the token as a string, which works for bare JSON numbers as well as quoted ones:
         * 3.5 and "3.5" both give 3.5, while null or "abc" give 0.0.
         */
        @Override
        public Number read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0.0;
            }
            try {
                String value = in.nextString();
                return Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                return 0.0;
            }
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }
    }

    /**
     * Float type adapter
     */
    private static class FloatTypeAdapter extends TypeAdapter<Number> {
        @Override
        public Number read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0.0f;
            }
            try {
                String value = in.nextString();
                // Parses at double precision and then narrows, so "2.5" gives 2.5f, and a value
                // beyond float range such as "1e40" becomes Infinity through the cast.
                return (float) Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                return 0.0f;
            }
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }
    }

    /**
     * List parameterize
     */
    private static class ListParameterizedType implements ParameterizedType {
        Class<?> elementType;

        public ListParameterizedType(Class<?> elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // The owner is null because List is a top-level type, not nested in another class.
            return null;
        }
    }
}
