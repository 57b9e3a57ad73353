/*
 * Declares elements that can be extended by key, composed, looked up by key and folded from an
 * initial value.
 */
package unnamed;

public interface Combinator {
   Combinator plus(ElementKey key);

   Combinator compose(Combinator other);

   ContextElement get(ElementKey key);

   Object evaluate(FoldOperation operation, Object initial);
}
