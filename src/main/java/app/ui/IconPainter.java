/*
 * Paints one of two fixed icons into a canvas draw scope, picked by variant, in the stored color.
 * Every coordinate and size is a multiple of one unit taken from the canvas, so the drawing scales
 * with it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.common.UiHelpers;

/** Draws small line icons on a 24-unit canvas grid. */
public final class IconPainter implements W1.c_2 {
    public final int variant;
    public final long color;

    public IconPainter(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object j(Object obj) {
        switch (variant) {
            case 0:
                b0.d_2 drawScope = (b0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The unit is the value Y.f_2.d gives for drawScope.d(), divided by 24. For a
                // result of 48 the unit is 2, the stroke 4 and the first point (12, 16).
                float unit = Y.f_2.d(drawScope.d()) / 24.0f;
                float strokeWidth = 2.0f * unit;
                float leftX = 6.0f * unit;
                float topY = 8.0f * unit;
                long leftTop = UiHelpers.offset(leftX, topY);
                float bottomY = 22.0f * unit;
                long rightBottom = UiHelpers.offset(16.5f * unit, bottomY);
                long color = this.color;
                // Two crossing strokes run from (6, 8) to (16.5, 22) and from (18, 8) to (7.5,
                // 22), in units.
                drawScope.n(color, leftTop, rightBottom, strokeWidth, 1, 1.0f, null, 3);
                float rightX = 18.0f * unit;
                drawScope.n(color, UiHelpers.offset(rightX, topY), UiHelpers.offset(7.5f * unit, bottomY), strokeWidth, 1, 1.0f, null, 3);
                long leftNode = UiHelpers.offset(leftX, topY);
                float nodeRadius = 1.6f * unit;
                // Dots of radius 1.6 sit on both top ends, and the middle dot at (12, 16) reuses
                // strokeWidth, so its radius is 2.
                b0.d_2.L(nodeRadius, 120, color, leftNode, drawScope);
                b0.d_2.L(nodeRadius, 120, color, UiHelpers.offset(rightX, topY), drawScope);
                b0.d_2.L(strokeWidth, 120, color, UiHelpers.offset(unit * 12.0f, unit * 16.0f), drawScope);
                return Unit.INSTANCE;
            // Any variant other than 0 draws one stroke from (4, 18) to (20, 6), with a 2.4-radius
            // dot on the end at (20, 6).
            default:
                b0.d_2 drawScope2 = (b0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                float dimension = Y.f_2.d(drawScope2.d()) / 24.0f;
                long start = UiHelpers.offset(4.0f * dimension, 18.0f * dimension);
                float endX = 20.0f * dimension;
                float endY = 6.0f * dimension;
                long end = UiHelpers.offset(endX, endY);
                long lineColor = this.color;
                drawScope2.n(lineColor, start, end, 2.0f * dimension, 1, 1.0f, null, 3);
                b0.d_2.L(2.4f * dimension, 120, lineColor, UiHelpers.offset(endX, endY), drawScope2);
                return Unit.INSTANCE;
        }
    }
}
