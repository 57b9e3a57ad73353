/*
 * Runtime-retained property mapping with name, namespace, index, default value, access mode, and
 * both boolean and three-state requiredness.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyMapping {
    String defaultValue() default "";
    TriState isRequired() default TriState.DEFAULT;
    boolean required() default false;

    AccessMode access() default AccessMode.AUTO;
    String value() default "";
    String namespace() default "";
    int index() default -1;
}
