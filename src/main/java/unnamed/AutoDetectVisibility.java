/*
 * Runtime-retained annotation that sets visibility levels for creators, fields, getters,
 * is-getters and setters; each level defaults to VisibilityLevel.DEFAULT and can be read by
 * reflection while the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoDetectVisibility {
    VisibilityLevel creatorVisibility() default VisibilityLevel.DEFAULT;

    VisibilityLevel fieldVisibility() default VisibilityLevel.DEFAULT;

    VisibilityLevel getterVisibility() default VisibilityLevel.DEFAULT;

    VisibilityLevel isGetterVisibility() default VisibilityLevel.DEFAULT;

    VisibilityLevel setterVisibility() default VisibilityLevel.DEFAULT;
}
