/*
 * Readers over org.json objects that return an empty array, empty object, empty string or 0 for a
 * missing key instead of throwing, while a present value of the wrong type still throws
 * JSONException.
 */
package com.ralvilia.mealplanner.utillity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonData {
    public static JSONArray getJSONArray(JSONObject jsonObject, String name) throws JSONException {
        return jsonObject.has(name) ? jsonObject.getJSONArray(name) : new JSONArray();
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String name) throws JSONException {
        return jsonObject.has(name) ? jsonObject.getJSONObject(name) : new JSONObject();
    }

    public static String getString(JSONObject jsonObject, String name) throws JSONException {
        return jsonObject.has(name) ? jsonObject.getString(name) : "";
    }

    public static int getInt(JSONObject jsonObject, String name) throws JSONException {
        return jsonObject.has(name) ? jsonObject.getInt(name) : 0;
    }
}
