package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Replacement for RxHttp's TypeParser (not served here): a parser that knows the type of its
 * result, given or read from the type argument of an anonymous subclass.
 */
public abstract class TypeParser<T> implements Parser<T> {
    protected Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " does not give its result type");
        }
        types = new Type[]{((ParameterizedType) superclass).getActualTypeArguments()[0]};
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }
}
