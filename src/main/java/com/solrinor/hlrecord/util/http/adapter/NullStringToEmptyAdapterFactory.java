/*
 * Gson factory that hands out a StringNullAdapter only when the requested raw type is exactly
 * String, and returns null for every other type so Gson falls through to its other factories.
 */
package com.solrinor.hlrecord.util.http.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory <T> implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // An identity check on the raw class, so String is the only match and subtypes or wrapper
        // types are not handled here.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
