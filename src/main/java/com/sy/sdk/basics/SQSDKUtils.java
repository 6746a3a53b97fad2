/*
 * Static converters between the forms the SDK passes data in: JSON strings, Bundles, maps, bytes
 * written to files under the external "Unity" folder, and Bitmaps. JSON and image helpers never
 * throw on bad input; they print the stack trace and return an empty or null result.
 */
package com.sy.sdk.basics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *The SDK basics library provides most of the commons tools for the SDK.
 */
public class SQSDKUtils {
    /**
     * Not final; reassigning it changes the folder every later getFileSavePath call uses.
     */
    public static String DIRECTORY_UNITY = "Unity";

    /**
     * Get the file path where the file is stored
     *
     * @param fileName 文件名
     * @return 存储路径
     */
    public static File getFileSavePath(Context context, String fileName) {
        // getExternalFilesDir returns null when external storage is unavailable; fileName then
        // becomes a bare relative path.
        return new File(context.getExternalFilesDir(DIRECTORY_UNITY), fileName);
    }

    /**
     * 数据流转为文件
     *
     * @param file  文件
     * @param bytes 数据
     */
    public static void writeBytesToFile(File file, byte[] bytes) throws IOException {
        // A directory at the path is deleted so a file can replace it; delete only succeeds on
        // empty directories and its result is ignored.
        if (file.isDirectory()) {
            file.delete();
        }

        if (!file.exists()) {
            file.createNewFile();
        }

        // Truncates existing content, so the file holds exactly the given bytes.
        OutputStream out = new FileOutputStream(file);
        InputStream inputStream = new ByteArrayInputStream(bytes);

        try {
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks: 2500 bytes go out as 1024, 1024 and 452 before read
            // returns -1.
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
            out.close();
        }
    }

    /**
     * 数据流转为bitmap
     *
     * @param data 数据
     * @return Bitmap
     */
    public static Bitmap convertByteArrayToBitmap(byte[] data) {
        // Null input, undecodable data (decodeByteArray returns null) and any Throwable, including
        // OutOfMemoryError, all end in null.
        if (data != null) {
            try {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    public static String bundleToJson(Bundle bundle){
        HashMap<String, Object> hashMap = new HashMap<>();
        // A null bundle yields "{}".
        if (bundle != null){
            Set<String> keySet = bundle.keySet();
            for (String key : keySet) {
                hashMap.put(key,bundle.get(key));
            }
        }
        JSONObject jsonObject = new JSONObject(hashMap);
        return jsonObject.toString();
    }

    public static Bundle jsonToBundle(String string){
        Bundle bundle = new Bundle();
        try {
            JSONObject object = new JSONObject(string);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                // Every value becomes a string: {"a":1,"b":true} gives "1" and "true", and a
                // nested object gives its JSON text.
                String value = String.valueOf(object.get(key));
                bundle.putString(key,value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    public static HashMap<String,Object> jsonToHashMap(String string){
        HashMap<String,Object> hashMap = new HashMap<>();
        try {
            JSONObject object = new JSONObject(string);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                // Keeps org.json types, such as Integer, JSONObject, JSONArray or JSONObject.NULL,
                // unlike jsonToBundle.
                Object value =object.get(key);
                hashMap.put(key,value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    public static String generateFailJson(int errorCode, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", errorCode);
            // A null errorMsg removes the key, so the output is just {"code":N}.
            jsonObject.put("msg", errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
