// Stand-in for PathNode.ReflectiveCurveTo under its readable name (f0.m_2 extends it).
package vector;

public class ReflectiveCurveNode {
    public ReflectiveCurveNode(float x1, float y1, float x2, float y2) {
    }
}
