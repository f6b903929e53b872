/*
 * Reads the type argument of a direct generic subclass at construction; a raw or indirect subclass
 * fails the ParameterizedType cast.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An anonymous subclass keeps its type argument, such as List&lt;HomeItem&gt;, in {@link #type}.
 */
public abstract class TypeCapture<T> {

    public final Type type;

    protected TypeCapture() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
