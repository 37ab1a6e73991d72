package com.lm.zk.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON helpers over fastjson.
 */
public class JsonUtils {

    /**
     * Parses a JSON object into a new instance of clazz; private fields are filled through their
     * setters, public fields directly. Malformed JSON throws JSONException.
     */
    public static <T> T jsonToJavavbeen(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
