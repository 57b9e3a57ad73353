/*
 * Defines the classifier type and its shared KFUNCTION instance, built from the reflect package
 * constant.
 */
package unnamed;

public final class KFunctionClassifier extends TypeClassifier {
    public static final KFunctionClassifier KFUNCTION = new KFunctionClassifier(StandardPackages.REFLECT_PACKAGE, "KFunction");

    public KFunctionClassifier(QualifiedName labelRes, String typeface) {
        super(labelRes, typeface);
    }
}
