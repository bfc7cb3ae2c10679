/*
 * Wraps Gson for JSON conversion: writing goes through an instance configured with a date format
 * and exclusion rules, reading mostly through a default one, and failures are printed and turned
 * into fallback values instead of exceptions.
 */
package app.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
  // 兼容ExposeExclusionStrategy
  public static final Gson gson =
      new GsonBuilder()
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
          .setExclusionStrategies(new ExposeExclusionStrategy())
          .create();

  /**
   * Default Gson with no exclusion strategy, used by parseList and fromJson, so fields the rules
   * drop on writing are still read.
   */
  public static final Gson plainGson = new Gson();

  public static class ExposeExclusionStrategy implements ExclusionStrategy {

    // 跳过带 @Expose 注解的字段
    @Override
    public boolean shouldSkipField(FieldAttributes attributes) {
      return attributes.getAnnotation(Expose.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
      // For example, a field whose type is named CollectItem is left out by the configured Gson.
      return clazz.getSimpleName().startsWith("Collect");
    }
  }

  public static <K> List<K> parseList(String json, String key, Class<K> c) {
    List<K> lst = new ArrayList<>();
    try {
      JsonParser parser = new JsonParser();
      // A top-level JSON array or any other non-object makes getAsJsonObject throw, which ends in
      // an empty list.
      JsonObject jsonObj = parser.parse(json).getAsJsonObject();
      if (!jsonObj.isJsonNull() && jsonObj.has(key) && !jsonObj.get(key).isJsonNull()) {
        JsonArray arr = jsonObj.getAsJsonArray(key);
        for (JsonElement item : arr) {
          // If one element fails to parse, the exception leaves the loop and the items added
          // before it are still returned.
          K k = plainGson.fromJson(item, c);
          lst.add(k);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return lst;
  }

  public static <K> K fromJson(String json, Class<K> c) {
    try {
      return plainGson.fromJson(json, c);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String toJson(Object obj) {
    try {
      return gson.toJson(obj);
    } catch (Exception e) {
      e.printStackTrace();
      return "{}";
    }
  }

  public static String toJsonList(List<? extends Serializable> lst) {
    try {
      return gson.toJson(lst);
    } catch (Exception e) {
      e.printStackTrace();
      return "[]";
    }
  }

  public static <T> List<T> parseListWithType(String value, Type type) {
    List<T> lst = new ArrayList<>();
    try {
      if (gson != null) {
        // This parser uses gson, so its exclusion rules also apply when reading, unlike parseList
        // and fromJson.
        lst = gson.fromJson(value, type);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return lst;
  }
}
