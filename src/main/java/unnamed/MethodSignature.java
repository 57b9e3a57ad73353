/*
 * Value key identifying a method or constructor by its name and exact parameter types, suitable
 * for hash-based lookups. Constructors all share the empty name, so they are told apart only by
 * their parameter types.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {

    public static final Class<?>[] EMPTY = new Class[0];

    public final String name;

    public final Class<?>[] parameterTypes;

    public MethodSignature(String str, Class<?>[] clsArr) {
        this.name = str;
        // A null array is replaced by the shared EMPTY, so equals and hashCode never see null
        // types.
        this.parameterTypes = clsArr == null ? EMPTY : clsArr;
    }

    public MethodSignature(Constructor<?> constructor) {
        this("", constructor.getParameterCount() > 0 ? constructor.getParameterTypes() : EMPTY);
    }

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterCount() > 0 ? method.getParameterTypes() : EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != MethodSignature.class) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        if (!this.name.equals(methodSignature.name)) {
            return false;
        }
        // Parameter types are compared by identity and in order, so (int, String) never matches
        // (String, int).
        Class<?>[] clsArr = methodSignature.parameterTypes;
        Class<?>[] clsArr2 = this.parameterTypes;
        int length = clsArr2.length;
        if (clsArr.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (clsArr[i] != clsArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the name's hash with the parameter count, which stays consistent with equals. For
        // example, foo(int, String) gives "foo".hashCode() + 2; overloads with the same count
        // share a hash and are separated only by equals.
        return this.name.hashCode() + this.parameterTypes.length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("(");
        return StringBuilderUtil.build(this.parameterTypes.length, "-args)", sb);
    }
}
