/*
 * Static pass-throughs to fastjson's JSON.parseObject and JSON.parseArray, returning fastjson's
 * results unchanged.
 */
package com.soltemex.cooperationdhw.novembertwo.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson parsing.
 */
public class JsonUtils {

    public static JSONObject parseObject(String text) {
        return JSON.parseObject(text);
    }

    /**
     * Parses a JSON array text into a list of clazz.
     */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }
}
