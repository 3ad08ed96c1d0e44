// Stand-in for VectorKt under its readable name (f0.y_2 implements it); defaultSize is DefaultFillType.
package vector;

public interface IconDefaults {
    int defaultSize = f0.y_2.a;
}
