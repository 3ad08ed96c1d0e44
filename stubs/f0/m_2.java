// Stand-in for PathNode.ReflectiveCurveTo under its R8 name (icons are not drawn).
package f0;

public final class m_2 extends vector.ReflectiveCurveNode {
    public m_2(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
