/*
 * Gives ARouter a JSON converter backed by one Gson instance. Object extras go out as JSON through
 * object2Json and come back as typed objects through json2Object or parseObject.
 */
package com.gallavio.tandiantask.mvp.model.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter's SerializationService: carries object extras (withObject) as JSON and turns them back
 * into the @Autowired field's type.
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    @Override
    public void init(Context context) {
        // ARouter calls init when it first creates the provider, so gson is set before any
        // conversion method runs.
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a Type rather than a Class lets generic targets, such as a TypeWrapper's type,
        // keep their type arguments.
        return gson.fromJson(input, clazz);
    }
}
