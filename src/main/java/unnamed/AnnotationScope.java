/*
 * Three annotation scopes: all, only non-synthesized, or none.
 */
package unnamed;

public enum AnnotationScope {
  ALL, ONLY_NON_SYNTHESIZED, NONE
}
