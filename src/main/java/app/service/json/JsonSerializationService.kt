/*
 * Serves ARouter's SerializationService by handing every conversion to Gson. Objects become JSON
 * strings, and strings are parsed back by Class or by reflective Type.
 */
package app.service.json

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/service/JsonService")
class JsonSerializationService : SerializationService {
    /**
     * No setup is needed because each method builds its own Gson instance.
     */
    override fun init(context: Context?) {

    }

    @Deprecated("Deprecated in Java", ReplaceWith("Gson().fromJson(text, clazz)", "com.google.gson.Gson"))
    override fun <T : Any?> json2Object(text: String?, clazz: Class<T>?): T {
        return Gson().fromJson(text, clazz)
    }

    override fun object2Json(instance: Any?): String? {
        return Gson().toJson(instance)
    }

    /**
     * Takes a reflective Type rather than a Class, so parameterized types can be parsed as well.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T {
        return Gson().fromJson(input, clazz)
    }
}
