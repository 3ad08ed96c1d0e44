/*
 * Value holder for twenty-one visual parameters: five long colors, eight double levels, four float
 * sizes and four nullable Doubles. Every field is final and set once by the constructor, and
 * equals, hashCode and toString each read the full set, so instances with equal values hash alike
 * and can stand in for one another. Adding or removing a field needs matching changes in all four
 * places.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HeroTargets {
    /**
     * The five long colors are compared and printed through Z.v_2 helpers rather than as plain
     * numbers.
     */
    public final long nodeAColor;
    public final long nodeBColor;
    public final long vertexColor;
    public final long edgeColor;
    public final double nodeAIntensity;
    public final double nodeBIntensity;
    public final double vertexIntensity;
    public final double edgeOpacity;
    public final float edgeStrokePt;
    public final float nodeAGlowRadiusPt;
    public final float nodeBGlowRadiusPt;
    public final double nodeAGlowAlphaCap;
    public final double nodeBGlowAlphaCap;
    public final float vertexGlowRadiusPt;
    /**
     * These four may be null; equals, hashCode and toString each accept null here instead of
     * unboxing.
     */
    public final Double edgeSweepA;
    public final Double edgeSweepB;
    public final Double shimmerASpeed;
    public final Double shimmerBSpeed;
    public final long haloColor;
    public final double haloIntensity;
    public final double haloScale;

    public HeroTargets(long nodeAColor, long nodeBColor, long vertexColor, long edgeColor, double nodeAIntensity, double nodeBIntensity, double vertexIntensity, double edgeOpacity, float edgeStrokePt, float nodeAGlowRadiusPt, float nodeBGlowRadiusPt, double nodeAGlowAlphaCap, double nodeBGlowAlphaCap, float vertexGlowRadiusPt, Double edgeSweepA, Double edgeSweepB, Double shimmerASpeed, Double shimmerBSpeed, long haloColor, double haloIntensity, double haloScale) {
        this.nodeAColor = nodeAColor;
        this.nodeBColor = nodeBColor;
        this.vertexColor = vertexColor;
        this.edgeColor = edgeColor;
        this.nodeAIntensity = nodeAIntensity;
        this.nodeBIntensity = nodeBIntensity;
        this.vertexIntensity = vertexIntensity;
        this.edgeOpacity = edgeOpacity;
        this.edgeStrokePt = edgeStrokePt;
        this.nodeAGlowRadiusPt = nodeAGlowRadiusPt;
        this.nodeBGlowRadiusPt = nodeBGlowRadiusPt;
        this.nodeAGlowAlphaCap = nodeAGlowAlphaCap;
        this.nodeBGlowAlphaCap = nodeBGlowAlphaCap;
        this.vertexGlowRadiusPt = vertexGlowRadiusPt;
        this.edgeSweepA = edgeSweepA;
        this.edgeSweepB = edgeSweepB;
        this.shimmerASpeed = shimmerASpeed;
        this.shimmerBSpeed = shimmerBSpeed;
        this.haloColor = haloColor;
        this.haloIntensity = haloIntensity;
        this.haloScale = haloScale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits, and any object that is not a HeroTargets, null included, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeroTargets)) {
            return false;
        }
        HeroTargets heroTargets = (HeroTargets) obj;
        // Doubles and floats go through Double.compare and Float.compare, so NaN equals NaN and
        // 0.0 differs from -0.0, which matches the bit-based hashes below. Boxed Doubles use
        // Intrinsics.areEqual, so two nulls are equal and null never equals a value.
        if (!Z.v_2.c(this.nodeAColor, heroTargets.nodeAColor) || !Z.v_2.c(this.nodeBColor, heroTargets.nodeBColor) || !Z.v_2.c(this.vertexColor, heroTargets.vertexColor) || !Z.v_2.c(this.edgeColor, heroTargets.edgeColor) || Double.compare(this.nodeAIntensity, heroTargets.nodeAIntensity) != 0 || Double.compare(this.nodeBIntensity, heroTargets.nodeBIntensity) != 0 || Double.compare(this.vertexIntensity, heroTargets.vertexIntensity) != 0 || Double.compare(this.edgeOpacity, heroTargets.edgeOpacity) != 0 || Float.compare(this.edgeStrokePt, heroTargets.edgeStrokePt) != 0 || Float.compare(this.nodeAGlowRadiusPt, heroTargets.nodeAGlowRadiusPt) != 0 || Float.compare(this.nodeBGlowRadiusPt, heroTargets.nodeBGlowRadiusPt) != 0 || Double.compare(this.nodeAGlowAlphaCap, heroTargets.nodeAGlowAlphaCap) != 0 || Double.compare(this.nodeBGlowAlphaCap, heroTargets.nodeBGlowAlphaCap) != 0 || Float.compare(this.vertexGlowRadiusPt, heroTargets.vertexGlowRadiusPt) != 0 || !Intrinsics.areEqual(this.edgeSweepA, heroTargets.edgeSweepA) || !Intrinsics.areEqual(this.edgeSweepB, heroTargets.edgeSweepB) || !Intrinsics.areEqual(this.shimmerASpeed, heroTargets.shimmerASpeed) || !Intrinsics.areEqual(this.shimmerBSpeed, heroTargets.shimmerBSpeed) || !Z.v_2.c(this.haloColor, heroTargets.haloColor) || Double.compare(this.haloIntensity, heroTargets.haloIntensity) != 0) {
            return false;
        }
        // haloScale is checked last, on its own, after the other twenty fields have matched.
        return Double.compare(this.haloScale, heroTargets.haloScale) == 0;
    }

    @Override
    public final int hashCode() {
        int colorHashSeed = Z.v_2.h;
        // Fields are folded in declaration order with multiplier 31. The fold starts from
        // nodeAColor's hash times 31 and adds each later field before the next multiply; the l.c_2
        // helpers receive the running hash and 31 for the colors and floats.
        int colorsHash = l.c_2.c(l.c_2.c(l.c_2.c(Long.hashCode(this.nodeAColor) * 31, 31, this.nodeBColor), 31, this.vertexColor), 31, this.edgeColor);
        int nodeAIntensityHash = (Double.hashCode(this.nodeAIntensity) + colorsHash) * 31;
        int nodeBIntensityHash = (Double.hashCode(this.nodeBIntensity) + nodeAIntensityHash) * 31;
        int vertexIntensityHash = (Double.hashCode(this.vertexIntensity) + nodeBIntensityHash) * 31;
        int edgeOpacityHash = (Double.hashCode(this.edgeOpacity) + vertexIntensityHash) * 31;
        int glowRadiusHash = l.c_2.a(this.nodeBGlowRadiusPt, l.c_2.a(this.nodeAGlowRadiusPt, l.c_2.a(this.edgeStrokePt, edgeOpacityHash, 31), 31), 31);
        int alphaCapHash = (Double.hashCode(this.nodeBGlowAlphaCap) + ((Double.hashCode(this.nodeAGlowAlphaCap) + glowRadiusHash) * 31)) * 31;
        int vertexGlowHash = l.c_2.a(this.vertexGlowRadiusPt, alphaCapHash, 31);
        Double sweepA = this.edgeSweepA;
        // A null Double adds 0, so with edgeSweepA null, sweepAHash is simply vertexGlowHash times
        // 31.
        int sweepAHash = (vertexGlowHash + (sweepA == null ? 0 : sweepA.hashCode())) * 31;
        Double sweepB = this.edgeSweepB;
        int sweepBHash = (sweepAHash + (sweepB == null ? 0 : sweepB.hashCode())) * 31;
        Double shimmerA = this.shimmerASpeed;
        int shimmerAHash = (sweepBHash + (shimmerA == null ? 0 : shimmerA.hashCode())) * 31;
        Double shimmerB = this.shimmerBSpeed;
        // The chain ends by adding haloScale's hash with no final multiply, so it is the only
        // field not scaled by 31.
        return Double.hashCode(this.haloScale) + ((Double.hashCode(this.haloIntensity) + l.c_2.c((shimmerAHash + (shimmerB != null ? shimmerB.hashCode() : 0)) * 31, 31, this.haloColor)) * 31);
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order, with colors through Z.v_2.i, numbers as
        // StringBuilder prints them and null Doubles as null, e.g. edgeSweepA=null.
        StringBuilder sb = new StringBuilder("HeroTargets(nodeAColor=");
        sb.append(Z.v_2.i(this.nodeAColor));
        sb.append(", nodeBColor=");
        sb.append(Z.v_2.i(this.nodeBColor));
        sb.append(", vertexColor=");
        sb.append(Z.v_2.i(this.vertexColor));
        sb.append(", edgeColor=");
        sb.append(Z.v_2.i(this.edgeColor));
        sb.append(", nodeAIntensity=");
        sb.append(this.nodeAIntensity);
        sb.append(", nodeBIntensity=");
        sb.append(this.nodeBIntensity);
        sb.append(", vertexIntensity=");
        sb.append(this.vertexIntensity);
        sb.append(", edgeOpacity=");
        sb.append(this.edgeOpacity);
        sb.append(", edgeStrokePt=");
        sb.append(this.edgeStrokePt);
        sb.append(", nodeAGlowRadiusPt=");
        sb.append(this.nodeAGlowRadiusPt);
        sb.append(", nodeBGlowRadiusPt=");
        sb.append(this.nodeBGlowRadiusPt);
        sb.append(", nodeAGlowAlphaCap=");
        sb.append(this.nodeAGlowAlphaCap);
        sb.append(", nodeBGlowAlphaCap=");
        sb.append(this.nodeBGlowAlphaCap);
        sb.append(", vertexGlowRadiusPt=");
        sb.append(this.vertexGlowRadiusPt);
        sb.append(", edgeSweepA=");
        sb.append(this.edgeSweepA);
        sb.append(", edgeSweepB=");
        sb.append(this.edgeSweepB);
        sb.append(", shimmerASpeed=");
        sb.append(this.shimmerASpeed);
        sb.append(", shimmerBSpeed=");
        sb.append(this.shimmerBSpeed);
        sb.append(", haloColor=");
        sb.append(Z.v_2.i(this.haloColor));
        sb.append(", haloIntensity=");
        sb.append(this.haloIntensity);
        sb.append(", haloScale=");
        sb.append(this.haloScale);
        sb.append(")");
        return sb.toString();
    }
}
