package com.example.maidumall.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Values and whole objects kept across runs in one SharedPreferences file. An object is kept
 * with its class: a Serializable one (such as UserInfoBean) as its serialized form, any other as
 * Gson JSON, so getObject hands back an object of the class that was stored.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";
    private static final String SERIALIZED = "S:";
    private static final String JSON = "J:";

    private SPUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Long, Float, Double or Boolean under key; a null value removes it.
     * Any other value is stored as its text.
     */
    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double; the exact bits are kept in a long.
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The value stored under key by setValue, or null when there is none or it was stored as
     * another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Context context, String key, Class<T> clazz) {
        SharedPreferences sp = sp(context);
        if (!sp.contains(key)) {
            return null;
        }
        try {
            if (clazz == Boolean.class) {
                return (T) Boolean.valueOf(sp.getBoolean(key, false));
            } else if (clazz == Integer.class) {
                return (T) Integer.valueOf(sp.getInt(key, 0));
            } else if (clazz == Long.class) {
                return (T) Long.valueOf(sp.getLong(key, 0L));
            } else if (clazz == Float.class) {
                return (T) Float.valueOf(sp.getFloat(key, 0f));
            } else if (clazz == Double.class) {
                return (T) Double.valueOf(Double.longBitsToDouble(sp.getLong(key, 0L)));
            } else if (clazz == String.class) {
                return (T) sp.getString(key, null);
            }
        } catch (ClassCastException e) {
            return null;
        }
        return null;
    }

    /**
     * Stores an object under key so that getObject can give it back in a later run; a null object
     * removes the key.
     */
    public static void setObject(Context context, String key, Object object) {
        if (object == null) {
            remove(context, key);
            return;
        }
        String text;
        if (object instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(object);
                out.close();
                text = SERIALIZED + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (IOException e) {
                // A field of the object that cannot be serialized: keep it as JSON instead.
                text = toJson(object);
            }
        } else {
            text = toJson(object);
        }
        sp(context).edit().putString(key, text).apply();
    }

    /**
     * The object stored under key by setObject, or null when there is none or it can no longer
     * be read (for example its class changed).
     */
    public static Object getObject(Context context, String key) {
        String text;
        try {
            text = sp(context).getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        if (text == null) {
            return null;
        }
        try {
            if (text.startsWith(SERIALIZED)) {
                byte[] bytes = Base64.decode(text.substring(SERIALIZED.length()), Base64.NO_WRAP);
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
                try {
                    return in.readObject();
                } finally {
                    in.close();
                }
            } else if (text.startsWith(JSON)) {
                int split = text.indexOf('\n');
                Class<?> clazz = Class.forName(text.substring(JSON.length(), split));
                return new Gson().fromJson(text.substring(split + 1), clazz);
            }
        } catch (Exception e) {
            LogUtils.d("SPUtils", "stored object " + key + " cannot be read: " + e);
        }
        return null;
    }

    private static String toJson(Object object) {
        return JSON + object.getClass().getName() + "\n" + new Gson().toJson(object);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    /**
     * Removes every value and object this class keeps.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
