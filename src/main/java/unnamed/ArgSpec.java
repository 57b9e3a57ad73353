/*
 * Annotation kept at runtime so reflection can read its two ArgOption settings and its string
 * value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ArgSpec {
   ArgOption optional() default ArgOption.DEFAULT;

   ArgOption useInput() default ArgOption.DEFAULT;

   String value() default "";
}
