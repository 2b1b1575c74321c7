/*
 * Retrofit response converter for an envelope whose "data" field arrives encrypted. It reads the
 * body as text and decrypts "data" with AesUtils. It then puts back the decrypted JSON array or
 * object, or removes the field, and hands the rewritten JSON to the Gson adapter.
 */
package com.fenvelia.callshow.utils.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.fenvelia.callshow.utils.AesUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body can be read only once, so it is kept as a string for all later steps.
            String s = value.string();
            Log.i("解析前", "" + s);
            String data;
            JSONObject jsonObject = new JSONObject(s);
            // getString throws if "data" is absent, which ends in the catch and an error.
            data = jsonObject.getString("data");
            Log.i("解析前", "data" + data);
            if (data != null) {
                // A JSON null comes back from getString as the text "null" and is left untouched.
                if (!data.equals("null")) {
                    //解密
                    data = AesUtils.getInstance().decrypt(data);
                    Log.i("解密后", "convert: decrypt" + data);
                    if (data == null || data.equals("null") || data.equals("")) {
                        jsonObject.remove("data");
                    } else if (data.substring(0, 1).equals("[")) {
                        jsonObject.put("data", new JSONArray(data));
                    } else {
                        JSONObject cc = new JSONObject(data);
                        jsonObject.put("data", cc);
                    }
                }
            }
            Log.i("解析后", "" + jsonObject.toString());
            return adapter.fromJson(jsonObject.toString());
        } catch (Exception e) {
            Log.i("解析异常", "convert: " + e.toString());
            e.printStackTrace();
            // Any failure, whether from parsing, decryption or the adapter, reaches Retrofit as an
            // IOException.
            throw new IOException(e);
        } finally {
            // Closes the body on every path, success or failure.
            value.close();
        }
    }
}
