/*
 * Gathers static helpers for connection-status display, modifier-chain search, text-selection
 * handle math, Compose screens, media-type and JSON parsing and navigator setup, plus an abstract
 * kotlinx.serialization decoder. The Compose functions nest: PermissionRequiredScreen draws
 * LockBadge, TryAgainButton, OpenSettingsButton and a cancel box, and each one hands its own
 * arguments back to the composer's scope so it can be run again. The selection helpers chain:
 * createHandles calls handleInfoFor for each end, commonBoundsOffset calls measureOffset twice,
 * and resolveSelection and withOffset build z.m_2 values from an F0.m_2. The decoder half uses one
 * object as both Decoder and CompositeDecoder, routes every element read to the matching
 * single-value read, and leaves byte, short, int and long to subclasses. The only shared state it
 * touches is the lock-icon cache in Z1.a_2.a_3 and the navigator-name map in I_2.b, each filled on
 * first use.
 */
package decode;

import D.A1_2;
import D.b0_2;

import E0.k_2;

import G.V0_2;
import G.W_2;
import G.d_2;
import G.n0;
import G.p_2;
import G.s0;

import S.g_2;
import S.l_2;
import S.o_2;

import X.u_2;

import Z.S_2;
import Z.q_2;
import Z.v_2;

import app.discovery.TaskDispatcher;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import app.ui.ComposableDispatcher;

import buttons.CallbackLambda;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import components.StatusComponents;

import ru.zenleren.android.core.ipc.ConnectionState;

import f0.y_2;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;

import k0.w_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import n.l0_2;
import n.q0_2;

import o0.F_2;

import prompts.CallbackPairLambda;

import q0.D_2;
import q0.h_2;
import q0.i_2;
import q0.j_2;
import q0.m0_2;
import q0.n_2;

import q1.B;
import q1.G_2;
import q1.I_2;

import r.r_2;
import r.t_2;

import r0.Q0_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;
import theme.ThemeLocals;

import u.e_2;

import v.r0_2;

import kotlinx.serialization.DeserializationStrategy;

import x.s_2;

import z.J_2;
import z.K_2;
import z.L_2;
import z.M_2;

import z0.A;
import z0.C_2;
import z0.E_2;

/**
 * One instance acts as its own CompositeDecoder: beginStructure and decodeInline both return this,
 * so structure and element reads reach the same primitive methods. Subclasses supply decodeByte,
 * decodeShort, decodeInt and decodeLong. Every other primitive read, and enum reads, end in
 * throwUntyped.
 */
public abstract class BaseDecoder implements Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    /**
     * Picks one of three packed color longs from the state's ordinal. Ordinal 0 gives
     * disconnectedColor, 1, 2 and 4 give pendingColor, 3 gives connectedColor, and any other
     * ordinal throws NoWhenBranchMatchedException. The ordinal branches here must stay in step
     * with statusLabel, which uses the same ordinals.
     */
    public static final long statusColor(ConnectionState $this$statusColor, long connectedColor, long pendingColor,
            long disconnectedColor) {
        Intrinsics.checkNotNullParameter($this$statusColor, "$this$statusColor");
        int ordinal = $this$statusColor.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    return connectedColor;
                }
                if (ordinal != 4) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // connectedColor is reused as the result variable. This assignment is reached for
            // ordinals 1, 2 and 4, so a state that maps to connectedColor has to return early, as
            // ordinal 3 does.
            connectedColor = pendingColor;
        } else {
            connectedColor = disconnectedColor;
        }
        return connectedColor;
    }

    /**
     * Maps ordinals 0 to 4 to "Not connected", "Connecting…", "Handshaking…", "Connected" and
     * "Reconnecting…". Any other ordinal throws NoWhenBranchMatchedException, so adding a constant
     * to ConnectionState without a branch here fails at run time.
     */
    public static final String statusLabel(ConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        int ordinal = state.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        label = "Reconnecting\u2026";
                    } else {
                        label = "Connected";
                    }
                } else {
                    label = "Handshaking\u2026";
                }
            } else {
                label = "Connecting\u2026";
            }
        } else {
            label = "Not connected";
        }
        return label;
    }

    // Depth-first search of the modifier chain for the first matching node that reports true from f0().
    public static final m0_2 findFocusable(D_2 layoutNode) {
        // The walk starts at layoutNode.y.f and follows each node's f link.
        S.n_2 node = (S.n_2) layoutNode.y.f;
        // When bit 8 of the starting node's d mask is clear, the whole search is skipped and null
        // is returned.
        int aggregate = node.d & 8;
        S.n_2 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.f) {
                // Only nodes whose own c mask has bit 8 set are searched, including their
                // delegates.
                if ((node.c & 8) != 0) {
                    S.n_2 current = node;
                    I.d_2 stack = null;
                    // Depth-first walk through delegates. A q0.m_2 with exactly one matching child
                    // simply moves on to that child, so no stack is needed. With two or more
                    // matching children, a 16-slot I.d_2 stack is created the first time it is
                    // needed and every match is pushed onto it. For example, children A, B and C
                    // all with bit 8: A becomes current, then B arrives, A is pushed and current
                    // cleared, B is pushed, then C is pushed, and count ends at 3.
                    while (current != null) {
                        if (current instanceof m0_2) {
                            if (((m0_2) current).f0()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.c & 8) != 0 && current instanceof q0.m_2) {
                            S.n_2 child = ((q0.m_2) current).q;
                            int count = 0;
                            for (; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new I.d_2(new S.n_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            // Exactly one match: current already points at that child, so the loop
                            // continues without touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next candidate comes from q0.f_2.e(stack). The inner loop
                        // ends once that yields null.
                        current = q0.f_2.e(stack);
                    }
                }
                // Once the d mask of the node just walked loses bit 8, the outer walk stops rather
                // than visiting later nodes.
                if ((node.d & 8) == 0) {
                    break;
                }
            }
        }
        // Null when no m0_2 in the searched part of the chain returned true from f0().
        return (m0_2) found;
    }

    // Same search as findFocusable, but takes the first matching node and wraps it with the node's configuration.
    public static final x0.l_2 findCoordinator(D_2 layoutNode, boolean mergingEnabled) {
        S.n_2 node = (S.n_2) layoutNode.y.f;
        int aggregate = node.d & 8;
        S.n_2 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.f) {
                if ((node.c & 8) != 0) {
                    S.n_2 current = node;
                    I.d_2 stack = null;
                    while (current != null) {
                        // Unlike findFocusable, any m0_2 ends the search, with no f0() test.
                        if (current instanceof m0_2) {
                            found = current;
                            break search;
                        }
                        if ((current.c & 8) != 0 && current instanceof q0.m_2) {
                            S.n_2 child = ((q0.m_2) current).q;
                            int count = 0;
                            for (; child != null; child = child.f) {
                                if ((child.c & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new I.d_2(new S.n_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = q0.f_2.e(stack);
                    }
                }
                if ((node.d & 8) == 0) {
                    break;
                }
            }
        }
        // Both the found node and layoutNode.n() must be non-null. Intrinsics.checkNotNull throws
        // NullPointerException otherwise, so callers must only use this on a layout node whose
        // chain holds a matching node.
        Intrinsics.checkNotNull(found);
        // The coordinator is built from the found node's a_3 field, not from the node itself.
        S.n_2 outerNode = ((S.n_2) (m0_2) found).a_3;
        x0.h_2 config = layoutNode.n();
        Intrinsics.checkNotNull(config);
        return new x0.l_2(outerNode, mergingEnabled, layoutNode, config);
    }

    /**
     * crossed is true only when layout.d() returns 1. It is passed into both handleInfoFor calls,
     * which flip which half of each range they read, and it is kept in the result alongside the
     * start and end handle values.
     */
    public static final z.n_2 createHandles(u_2 layout, z.j_2 boundary) {
        boolean crossed = layout.d() == 1;
        F0.m_2 info = (F0.m_2) layout.d;
        return new z.n_2(handleInfoFor(info, crossed, true, boundary), handleInfoFor(info, crossed, false, boundary), crossed);
    }

    /**
     * Creates B for the context and registers three providers on its v field in order. The first
     * one receives the provider object itself as its argument.
     */
    public static final B createNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        B controller = new B(context);
        I_2 provider = controller.v;
        provider.a(new r1.g_2(provider));
        controller.v.a(new r1.i_2());
        controller.v.a(new r1.p_2());
        return controller;
    }

    /**
     * Returns the E_2.b value as soon as either bounds measurement returns a range for which
     * E_2.b(range) is true. In that case a failed start measurement skips measuring the end
     * bounds.
     */
    public static final long commonBoundsOffset(
            v.S_2 layoutState,
            Y.d_2 startBounds,
            Y.d_2 endBounds,
            int granularity) {
        long startRange = measureOffset(layoutState, startBounds, granularity);
        if (E_2.b(startRange)) {
            return E_2.b;
        }
        long endRange = measureOffset(layoutState, endBounds, granularity);
        if (E_2.b(endRange)) {
            return E_2.b;
        }
        // The start comes from the upper 32 bits of the first range and the end from the lower 32
        // bits of the second. For example, startRange with upper half 5 and endRange with lower
        // half 12 are passed to i1.o_2.h as 5 and 12.
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return i1.o_2.h(min, Math.max(end, end));
    }

    /**
     * At an offset equal to the line's h value or its d(line, false) value, the result compares
     * i(offset) with a(offset) at that same offset. Anywhere else it compares a at offset and at
     * offset − 1, so offset − 1 is only read when offset is not the line's h value.
     */
    public static final boolean isCursorAtBoundary(C_2 textLayout, int offset) {
        int line = textLayout.e(offset);
        if (offset == textLayout.h(line) || offset == textLayout.d(line, false)) {
            return textLayout.i(offset) != textLayout.a(offset);
        }
        return textLayout.a(offset) != textLayout.a(offset - 1);
    }

    /**
     * offset is the moving end, taken from info.b for a start handle and info.c otherwise. Both
     * lazies use LazyThreadSafetyMode.NONE: each is computed at most once, on this thread, and
     * only on the branches that read it.
     */
    public static final z.m_2 resolveSelection(
            u_2 layout, F0.m_2 info, z.m_2 previous) {
        boolean isStartHandle = layout.b;
        int rawEnd = info.c;
        int rawStart = info.b;
        int offset;
        if (isStartHandle) {
            offset = rawStart;
        } else {
            offset = rawEnd;
        }
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        kotlin.Lazy currentLine = kotlin.LazyKt.lazy(mode, new z.q_2(info, offset));
        int otherOffset = isStartHandle ? rawEnd : rawStart;
        kotlin.Lazy boundarySelection = kotlin.LazyKt.lazy(mode, new z.p_2(info, offset, otherOffset, layout, currentLine));
        // When previous.c is not 1, the boundary-based selection is always used.
        if (1L != previous.c) {
            previous = (z.m_2) boundarySelection.getValue();
        } else {
            int previousOffset = info.d;
            // If offset equals info.d, previous is returned unchanged.
            if (offset != previousOffset) {
                C_2 textLayout = (C_2) info.e;
                int previousLine = textLayout.e(previousOffset);
                // When the moving end has changed line since info.d, the boundary-based selection
                // is used.
                if (((Number) currentLine.getValue()).intValue() != previousLine) {
                    previous = (z.m_2) boundarySelection.getValue();
                } else {
                    int anchorOffset = previous.b;
                    long wordRange = textLayout.k(anchorOffset);
                    // Works out whether the handle moved in its growing direction. The ^ with
                    // rawStart > rawEnd flips that direction when start and end are reversed.
                    // Trace for an end handle with rawStart 2, rawEnd 8, previousOffset 6 and
                    // offset 8: false ^ false is false, so the test is 8 > 6, which is true. A
                    // previousOffset of −1 also takes this branch.
                    if (previousOffset == -1 || offset != previousOffset
                            && (isStartHandle ^ (rawStart >= rawEnd && rawStart > rawEnd) ? offset < previousOffset
                                    : offset > previousOffset)) {
                        int rangeCompanion = E_2.c;
                        // While growing, a plain offset selection is used only if the anchor sits
                        // at neither end of the word range from k(anchorOffset). Otherwise the
                        // boundary-based selection applies.
                        if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (4294967295L & wordRange)) {
                            previous = info.a(offset);
                        } else {
                            previous = (z.m_2) boundarySelection.getValue();
                        }
                    } else {
                        // Moving in the other direction always yields a plain info.a(offset)
                        // selection.
                        previous = info.a(offset);
                    }
                }
            }
        }
        return previous;
    }

    /**
     * Worked cases with start 3 and end 10. Not reversed: offset 5 gives 5 − 3 = 2, and offset 1
     * fails start <= offset but passes 7 > 1, so it returns 1. Reversed: offset 5 passes 7 > 5 and
     * returns 5, offset 8 fails that but passes 3 <= 8 and returns 5. With start 10, end 12,
     * reversed and offset 5, both tests fail and end − start = 2 is returned.
     */
    public static final int adjustAnchorOffset(int offset, int start, int end, boolean reversed) {
        int result = 0;
        if (start < end) {
            if (!reversed ? start <= offset : end - start > offset) {
                if (reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (reversed ? start <= offset : end - start > offset) {
                if (!reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (!reversed) {
                return result;
            }
        } else if (reversed) {
            return result;
        }
        result = end - start;
        return result;
    }

    /**
     * Asks boundary for a range around info.b (start handle) or info.c (end handle). crossed ^
     * isStartHandle then picks the half to keep. An uncrossed start handle reads the upper 32 bits
     * and an uncrossed end handle the lower 32 bits, and crossing swaps them.
     */
    public static final z.m_2 handleInfoFor(
            F0.m_2 info, boolean crossed, boolean isStartHandle, z.j_2 boundary) {
        long range = boundary.a(info, isStartHandle ? info.b : info.c);
        long position;
        if (crossed ^ isStartHandle) {
            int rangeCompanion = E_2.c;
            position = range >> 32;
        } else {
            int rangeCompanion = E_2.c;
            position = 4294967295L & range;
        }
        return info.a((int) position);
    }

    /**
     * Keeps anchor.c and replaces the offset, recomputing the first field from info.e's layout at
     * the new offset.
     */
    public static final z.m_2 withOffset(
            z.m_2 anchor, F0.m_2 info, int offset) {
        return new z.m_2(
                ((C_2) info.e).a(offset), offset, anchor.c);
    }

    // Full-width rounded button with a solid background.
    public static final void TryAgainButton(long background, long textColor, W1.a_2 onClick, p_2 composer, int changed) {
        // Each parameter has a 3-bit field in changed: field 0 (mask 6) for the label text, field
        // 1 (0x30) for background, field 2 (0x180) for textColor and field 3 (0xc00) for onClick.
        // A field the caller left at zero is filled with 4 or 2, shifted into place, from the
        // composer's answer for that value.
        composer.T(-49137601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g("Try again") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // The 0x493 mask reads bit 0 and each field's middle bit. It equals 1170 only when every
        // field holds the 2 result and bit 0 is clear. Only then, and only if composer.y() is
        // true, the body is skipped through M().
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.M();
        } else {
            // Builds the box modifier from the size 56, the shape e_2.a, the background color and
            // onClick.
            o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(a.a_2.s(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                    56, 0.0F, 2), e_2.a), background, q_2.a), false, null, onClick, 7);
            F_2 boxPolicy = r.o_2.e(S.b_2.e, false);
            int compositeKey = composer.P;
            n0 localMap = composer.n();
            o_2 materialized = S.a_2.d(composer, modifier);
            j_2.u.getClass();
            n_2 constructor = i_2.b;
            // Each layout in this file opens the same way: V(), then m(constructor) when
            // composer.O_3 is set or e0() otherwise, then the measure policy, locals and modifier
            // through d_2.P. The key hash is written only when O_3 is set or the stored value
            // differs from compositeKey. Every such opening must be matched by a later q(true).
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, i_2.e, boxPolicy);
            d_2.P(composer, i_2.d, localMap);
            h_2 setKeyHash = i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKey)) {
                l.c_2.v(compositeKey, composer, compositeKey, setKeyHash);
            }
            d_2.P(composer, i_2.c, materialized);
            E0.b_2 fontFamily = E0.q_2.a;
            k_2 fontWeight = k_2.e;
            long fontSize = a.a_2.N(18);
            // dirty & 0x38e keeps the label (field 0) and textColor (field 2) bits without bit 0.
            // These line up with the first and third arguments of A1_2.b.
            A1_2.b("Try again", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new z0.F_2(0L, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777177), composer, dirty & 0x38e, 0, 65530);
            composer.q(true);
        }
        // When composer.s() returns a scope, its d field is given a lambda holding the same
        // arguments and the caller's original changed value, so the button can be run again with
        // identical inputs.
        s0 scope = composer.s();
        if (scope != null) {
            scope.d = new TryAgainButtonLambda(background, textColor, onClick, changed);
        }
    }

    // Full-width outlined button.
    public static final void OpenSettingsButton(W1.a_2 onClick, p_2 composer, int changed) {
        // Two fields: the fixed label in field 0 and onClick in field 1. The 0x13 mask equals 18
        // only when both middle bits are set and bit 0 is clear.
        composer.T(493566733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g("Open Settings") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
            o_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 52, 0.0F, 2);
            u.d_2 shape = e_2.a;
            o_2 clipped = a.a_2.s(sized, shape);
            // A border of width 1 in colors.outline is drawn along the same shape used for
            // clipping, and onClick is attached last.
            o_2 modifier = androidx.compose.foundation.a_2.e(i1.o_2.n(1, colors.outline, clipped, shape), false, null, onClick, 7);
            F_2 boxPolicy = r.o_2.e(S.b_2.e, false);
            int compositeKey = composer.P;
            n0 localMap = composer.n();
            o_2 materialized = S.a_2.d(composer, modifier);
            j_2.u.getClass();
            n_2 constructor = i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, i_2.e, boxPolicy);
            d_2.P(composer, i_2.d, localMap);
            h_2 setKeyHash = i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKey)) {
                l.c_2.v(compositeKey, composer, compositeKey, setKeyHash);
            }
            d_2.P(composer, i_2.c, materialized);
            E0.b_2 fontFamily = E0.q_2.a;
            k_2 fontWeight = k_2.d;
            long fontSize = a.a_2.N(17);
            z0.F_2 style = new z0.F_2(0L, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777177);
            A1_2.b("Open Settings", null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe, 0, 65530);
            composer.q(true);
        }
        s0 scope = composer.s();
        if (scope != null) {
            // CallbackLambda gets tag 2 together with onClick and changed, for use when the scope
            // reruns this button.
            scope.d = new CallbackLambda(onClick, changed, 2);
        }
    }

    // Status indicator with a radial glow and a lock icon in a small circle.
    public static final void LockBadge(int changed, p_2 composer) {
        // A caller passing zero lets the body be skipped whenever composer.y() is true. There are
        // no per-parameter fields here.
        composer.T(1109022195);
        if (changed == 0 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
            l_2 companion = l_2.a;
            // Three nested layouts follow: a centered 216 box holding the status indicator and a
            // 220 glow, then a filling column, then a 36 circle that holds the icon. The three
            // q(true) calls at the end close them innermost first.
            o_2 badgeSize = androidx.compose.foundation.layout.c_2.g(companion, 216);
            g_2 center = S.b_2.e;
            F_2 boxPolicy = r.o_2.e(center, false);
            int compositeKey = composer.P;
            n0 localMap = composer.n();
            o_2 materialized = S.a_2.d(composer, badgeSize);
            j_2.u.getClass();
            n_2 constructor = i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            h_2 setMeasurePolicy = i_2.e;
            d_2.P(composer, setMeasurePolicy, boxPolicy);
            h_2 setLocalMap = i_2.d;
            d_2.P(composer, setLocalMap, localMap);
            h_2 setKeyHash = i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKey)) {
                l.c_2.v(compositeKey, composer, compositeKey, setKeyHash);
            }
            h_2 setModifier = i_2.c;
            d_2.P(composer, setModifier, materialized);
            StatusComponents.StatusIndicator(null, ConnectionState.DISCONNECTED, 0.0, 0.0, 180, 18, composer, 221232, 13);
            o_2 glowSize = androidx.compose.foundation.layout.c_2.g(companion, 220);
            v_2[] gradientColors = new v_2[2];
            // The radial glow goes from colors.glow at 0.4 alpha out to v_2.f, both passed to
            // C2.d_2.q as a two-color list.
            long glowColor = v_2.b(colors.glow, 0.4F);
            gradientColors[0] = new v_2(glowColor);
            long transparent = v_2.f;
            gradientColors[1] = new v_2(transparent);
            r.o_2.a(androidx.compose.foundation.a_2.a(glowSize, C2.d_2.q(CollectionsKt.listOf(gradientColors), 0L, 0.0F, 14)), composer, 0);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            t_2 columnPolicy = r_2.a(r.k_2.d, S.b_2.p, composer, 54);
            int columnKey = composer.P;
            n0 columnLocalMap = composer.n();
            o_2 columnModifier = S.a_2.d(composer, fillSize);
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, setMeasurePolicy, columnPolicy);
            d_2.P(composer, setLocalMap, columnLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), columnKey)) {
                l.c_2.v(columnKey, composer, columnKey, setKeyHash);
            }
            d_2.P(composer, setModifier, columnModifier);
            o_2 circleSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.g(companion, 0.0F, 0.0F,
                    0.0F, 28, 7), 36);
            u.d_2 shape = e_2.a;
            o_2 clipped = a.a_2.s(circleSize, shape);
            C2.d_2 rectangle = q_2.a;
            // The circle is clipped to e_2.a, filled with colors.background, and bordered in
            // colors.accent using the same shape.
            o_2 filled = androidx.compose.foundation.a_2.b(clipped, colors.background, rectangle);
            o_2 bordered = i1.o_2.n(1, colors.accent, filled, shape);
            F_2 circlePolicy = r.o_2.e(center, false);
            int circleKey = composer.P;
            n0 circleLocalMap = composer.n();
            o_2 circleModifier = S.a_2.d(composer, bordered);
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, setMeasurePolicy, circlePolicy);
            d_2.P(composer, setLocalMap, circleLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), circleKey)) {
                l.c_2.v(circleKey, composer, circleKey, setKeyHash);
            }
            d_2.P(composer, setModifier, circleModifier);
            // Lock icon, built once and cached.
            f0.e_2 lockIcon = Z1.a_2.a_3;
            if (lockIcon == null) {
                f0.d_2 builder = new f0.d_2("Filled.Lock", false);
                int fillType = y_2.a;
                S_2 fill = new S_2(v_2.b);
                V0_2 path = new V0_2(1);
                path.i(18.0F, 8.0F);
                path.f(-1.0F);
                path.g(17.0F, 6.0F);
                path.e(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                ArrayList nodes = path.a;
                nodes.add(new f0.m_2(7.0F, 3.24F, 7.0F, 6.0F));
                path.m(2.0F);
                path.g(6.0F, 8.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(10.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(12.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.g(20.0F, 10.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.c();
                path.i(12.0F, 17.0F);
                path.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.j(0.9F, -2.0F, 2.0F, -2.0F);
                path.j(2.0F, 0.9F, 2.0F, 2.0F);
                path.j(-0.9F, 2.0F, -2.0F, 2.0F);
                path.c();
                path.i(15.1F, 8.0F);
                path.g(8.9F, 8.0F);
                path.g(8.9F, 6.0F);
                path.e(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                path.e(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                path.m(2.0F);
                path.c();
                f0.d_2.a(builder, nodes, fill);
                lockIcon = builder.b();
                // Storing the built icon in a static field means every later composition skips the
                // path building above.
                Z1.a_2.a_3 = lockIcon;
            }
            b0_2.a(lockIcon, null, androidx.compose.foundation.layout.c_2.g(companion, 20), colors.accent, composer, 432, 0);
            // Closes, in order, the circle, the column and the outer box.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        s0 scope = composer.s();
        if (scope != null) {
            // ComposableDispatcher is given changed and tag 3 for reruns.
            scope.d = new ComposableDispatcher(changed, 3);
        }
    }

    /**
     * Both callbacks must be non-null. Field 0 of changed covers onTryAgain and field 1 covers
     * onCancel, and they are read with the same 0x13 == 18 skip test used by OpenSettingsButton.
     */
    public static final void PermissionRequiredScreen(W1.a_2 onTryAgain, W1.a_2 onCancel, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.T(-1289202307);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onTryAgain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onCancel) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            l_2 companion = l_2.a;
            // The outer column fills its parent, paints colors.background, pads by
            // Dimens.screenPadding and spaces its items by Dimens.sectionSpacing.
            o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, colors.background, q_2.a);
            float padding = Dimens.screenPadding;
            o_2 padded = androidx.compose.foundation.layout.b_2.d(background, padding);
            S.e_2 centerHorizontally = S.b_2.p;
            r.b_2 arrangement = r.k_2.a;
            float sectionSpacing = Dimens.sectionSpacing;
            t_2 screenPolicy = r_2.a(new r.h_2(sectionSpacing), centerHorizontally, composer, 54);
            int compositeKey = composer.P;
            n0 localMap = composer.n();
            o_2 materialized = S.a_2.d(composer, padded);
            j_2.u.getClass();
            n_2 constructor = i_2.b;
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            h_2 setMeasurePolicy = i_2.e;
            d_2.P(composer, setMeasurePolicy, screenPolicy);
            h_2 setLocalMap = i_2.d;
            d_2.P(composer, setLocalMap, localMap);
            h_2 setKeyHash = i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKey)) {
                l.c_2.v(compositeKey, composer, compositeKey, setKeyHash);
            }
            h_2 setModifier = i_2.c;
            d_2.P(composer, setModifier, materialized);
            // Both spacers use size 0 with full width. They add no height of their own and only
            // take part in the column's spacing.
            float spacerSize = 0;
            o_2 spacer = androidx.compose.foundation.layout.c_2.g(companion, spacerSize);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            r.c_2.a(composer, spacer.j(fillWidth));
            LockBadge(0, composer);
            float itemSpacing = Dimens.itemSpacing;
            // The title and body sit in their own column, spaced by Dimens.itemSpacing, which is
            // closed by the q(true) after the body text.
            t_2 textPolicy = r_2.a(new r.h_2(itemSpacing), centerHorizontally, composer, 54);
            int textKey = composer.P;
            n0 textLocalMap = composer.n();
            o_2 textModifier = S.a_2.d(composer, companion);
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, setMeasurePolicy, textPolicy);
            d_2.P(composer, setLocalMap, textLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), textKey)) {
                l.c_2.v(textKey, composer, textKey, setKeyHash);
            }
            d_2.P(composer, setModifier, textModifier);
            E0.b_2 fontFamily = E0.q_2.a;
            k_2 fontWeight = k_2.e;
            long fontSize = a.a_2.N(24);
            z0.F_2 titleStyle = new z0.F_2(0L, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777177);
            K0.g_2 titleAlign = new K0.g_2(3);
            A1_2.b("Permission required", null, colors.textPrimary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 65018);
            z0.F_2 bodyStyle = AppTypography.body;
            o_2 bodyModifier = androidx.compose.foundation.layout.b_2.f(companion, padding, 0.0F, 2);
            K0.g_2 bodyAlign = new K0.g_2(3);
            // The body is padded by the same screenPadding value as the screen, using b_2.f, and
            // is centered through K0.g_2(3) like the title.
            A1_2.b("Vertex needs permission to add a network configuration on this device. Tap Try again and approve the system prompt.",
                    bodyModifier, colors.textSecondary, 0L, null, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 1572864,
                    65016);
            composer.q(true);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(companion, spacerSize).j(fillWidth));
            t_2 buttonsPolicy = r_2.a(new r.h_2(itemSpacing), centerHorizontally, composer, 54);
            int buttonsKey = composer.P;
            n0 buttonsLocalMap = composer.n();
            o_2 buttonsModifier = S.a_2.d(composer, fillWidth);
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, setMeasurePolicy, buttonsPolicy);
            d_2.P(composer, setLocalMap, buttonsLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), buttonsKey)) {
                l.c_2.v(buttonsKey, composer, buttonsKey, setKeyHash);
            }
            d_2.P(composer, setModifier, buttonsModifier);
            // Shifting dirty left by 9 moves onTryAgain's bits up into field 3, where
            // TryAgainButton keeps onClick. ORing 6 presets field 0, so the fixed label is not
            // checked. The background and textColor fields stay zero and are checked inside
            // TryAgainButton.
            TryAgainButton(colors.primary, colors.onPrimary, onTryAgain, composer, dirty << 9 & 0x1c00 | 6);
            // Groups the remembered settings callback. A new TaskDispatcher for the context is
            // stored with b0 only when composer.i(context) is true or the stored value is the
            // G.l_2.a marker, so the same instance is reused across reruns.
            composer.R(-1774679143);
            boolean contextChanged = composer.i(context);
            Object cached = composer.H();
            if (contextChanged || cached == G.l_2.a) {
                cached = new TaskDispatcher(context, 2);
                composer.b0(cached);
            }
            W1.a_2 openSettings = (W1.a_2) cached;
            composer.q(false);
            // Passing 6 presets OpenSettingsButton's label field and leaves its onClick field to
            // be checked there.
            OpenSettingsButton(openSettings, composer, 6);
            // The cancel target is a full-width box of size 44 that calls onCancel when clicked
            // and holds the "Cancel" text.
            o_2 cancelModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(companion, 44, 0.0F, 2).j(fillWidth),
                    false, null, onCancel, 7);
            F_2 cancelPolicy = r.o_2.e(S.b_2.e, false);
            int cancelKey = composer.P;
            n0 cancelLocalMap = composer.n();
            o_2 cancelMaterialized = S.a_2.d(composer, cancelModifier);
            composer.V();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            d_2.P(composer, setMeasurePolicy, cancelPolicy);
            d_2.P(composer, setLocalMap, cancelLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), cancelKey)) {
                l.c_2.v(cancelKey, composer, cancelKey, setKeyHash);
            }
            d_2.P(composer, setModifier, cancelMaterialized);
            A1_2.b("Cancel", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6,
                    1572864, 65530);
            // Closes the cancel box, the buttons column and the outer column. The text column was
            // already closed before the second spacer.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        s0 scope = composer.s();
        if (scope != null) {
            scope.d = new CallbackPairLambda(onTryAgain, changed, 5, onCancel);
        }
    }

    /**
     * Fields: isStartHandle in 0, direction in 1, manager in 2. The 0x93 mask equals 146 only when
     * all three middle bits are set and bit 0 is clear.
     */
    public static final void TextSelectionHandle(boolean isStartHandle, K0.f_2 direction, K_2 manager, p_2 composer, int changed) {
        composer.T(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(direction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(manager) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            int startBits = dirty & 0xe;
            boolean defaultFlag = false;
            // The observer is rebuilt when field 0 reads 4, when composer.g(manager) is true, or
            // when nothing is stored yet. The non-short-circuit | makes the composer.g(manager)
            // call happen on every pass.
            boolean observerInvalid = startBits == 4 | composer.g(manager);
            Object cachedObserver = composer.H();
            W_2 empty = G.l_2.a;
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new J_2(manager, isStartHandle);
                composer.b0(cachedObserver);
            }
            v.b0_2 observer = (v.b0_2) cachedObserver;
            // The position provider follows the same rule using composer.i(manager). It is stored
            // in the next remembered slot after the observer, so the order of these remembers must
            // stay fixed.
            boolean providerInvalid = composer.i(manager) | (startBits == 4 ? true : defaultFlag);
            Object cachedProvider = composer.H();
            if (providerInvalid || cachedProvider == empty) {
                cachedProvider = new L_2(manager, isStartHandle);
                composer.b0(cachedProvider);
            }
            z.l_2 positionProvider = (z.l_2) cachedProvider;
            boolean collapsed = E_2.f(manager.j().b);
            l_2 companion = l_2.a;
            boolean inputInvalid = composer.i(observer);
            Object cachedInput = composer.H();
            // The input lambda is keyed only on the observer instance and is rebuilt when
            // composer.i(observer) is true or nothing is stored.
            if (inputInvalid || cachedInput == empty) {
                cachedInput = new M_2(observer, null);
                composer.b0(cachedInput);
            }
            // dirty << 3 & 0x3f0 moves fields 0 and 1 (isStartHandle, direction) up into fields 1
            // and 2, matching their argument positions in i1.o_2.f, and drops bit 3.
            i1.o_2.f(positionProvider, isStartHandle, direction, collapsed, 0L, w_2.a(companion, observer, (W1.e_2) cachedInput), composer,
                    dirty << 3 & 0x3f0);
        }
        s0 scope = composer.s();
        if (scope != null) {
            // z.f_2 keeps all three arguments and changed so the handle can be recomposed on its
            // own.
            scope.d = new z.f_2(isStartHandle, direction, manager, changed);
        }
    }

    /**
     * getDeclaredConstructor(null) requests the constructor with no parameters. A missing,
     * abstract or inaccessible constructor becomes a RuntimeException naming the class.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Object instance = modelClass.getDeclaredConstructor(null).newInstance(null);
                Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
                return (ViewModel) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static z2.o_2 parseMediaType(String mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<this>");
        Matcher typeSubtype = z2.o_2.c.matcher(mediaType);
        // lookingAt anchors the type/subtype pattern at the start without needing it to reach the
        // end. The parameter loop below resumes from where this match ends.
        if (!typeSubtype.lookingAt()) {
            String message = "No subtype found for: \"" + mediaType + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        String type = typeSubtype.group(1);
        Intrinsics.checkNotNullExpressionValue(type, "typeSubtype.group(1)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        Intrinsics.checkNotNullExpressionValue(type.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
        String subtype = typeSubtype.group(2);
        Intrinsics.checkNotNullExpressionValue(subtype, "typeSubtype.group(2)");
        Intrinsics.checkNotNullExpressionValue(subtype.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
        ArrayList parameterNamesAndValues = new ArrayList<>();
        Matcher parameter = z2.o_2.d.matcher(mediaType);
        int position = typeSubtype.end();
        // Walks the remainder one parameter match at a time, restricting the matcher's region to
        // the unread tail. Any text that does not match throws IllegalArgumentException quoting
        // that tail and the full input.
        while (position < mediaType.length()) {
            parameter.region(position, mediaType.length());
            if (parameter.lookingAt()) {
                String name = parameter.group(1);
                // A match without a name group only advances the position.
                if (name == null) {
                    position = parameter.end();
                    continue;
                }
                String value = parameter.group(2);
                // The value comes from group 2, or from group 3 when group 2 is null. A group-2
                // value wrapped in single quotes and longer than 2 chars loses its quotes: "'abc'"
                // becomes "abc", while "''" stays as-is.
                if (value == null) {
                    value = parameter.group(3);
                } else if (kotlin.text.StringsKt.startsWith(value, "'", false) && kotlin.text.StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                // Names and values are stored alternately in one flat list, so index 2k is a name
                // and 2k+1 its value in the resulting array.
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(value);
                position = parameter.end();
                continue;
            }
            StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
            String rest = mediaType.substring(position);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            String message = F0.j_2.m(builder.append(rest).append("\" for: \""), mediaType, '"');
            throw new IllegalArgumentException(message.toString());
        }
        return new z2.o_2(mediaType, (String[]) parameterNamesAndValues.toArray(new String[0]));
    }

    // Line under the given position, allowing the given tolerance around it; -1 when outside.
    public static final int lineAtPosition(z0.l_2 paragraph, long position, Q0_2 config) {
        float tolerance;
        if (config != null) {
            // tolerance falls back to 0 when config is null, which makes the check below exact.
            tolerance = config.f();
        } else {
            tolerance = 0.0F;
        }
        int line = paragraph.c(Y.c_2.e(position));
        // The coordinate from Y.c_2.e must lie within paragraph.d(line) and paragraph.b(line), and
        // the one from Y.c_2.d within 0 and paragraph.d, each widened by tolerance. With tolerance
        // 4 and d(line) 10, a value of 8 passes while 5 falls below 6 and gives −1.
        if (!(Y.c_2.e(position) < paragraph.d(line) - tolerance) && !(Y.c_2.e(position) > paragraph.b(line) + tolerance)
                && !(Y.c_2.d(position) < -tolerance) && !(Y.c_2.d(position) > paragraph.d + tolerance)) {
            return line;
        }
        return -1;
    }

    public static String navigatorName(Class navigatorClass) {
        // I_2.b is a static cache from class to name, so the annotation is read only the first
        // time a class is seen.
        LinkedHashMap names = I_2.b;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            G_2 annotation = (G_2) navigatorClass.getAnnotation(G_2.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            // A missing annotation and an empty value are rejected alike. Nothing is cached then,
            // so every later call for that class throws again.
            if (name == null || name.length() <= 0) {
                String message = "No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName());
                throw new IllegalArgumentException(message.toString());
            }
            names.put(navigatorClass, name);
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    /**
     * Wraps only when the descriptor is not already nullable, so passing an already nullable
     * serializer returns it unchanged instead of wrapping it a second time.
     */
    public static final KSerializer nullableSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        return !serializer.getDescriptor().isNullable() ? new kotlinx.serialization.internal.NullableSerializer(serializer) : serializer;
    }

    /**
     * Needs both the paragraph from layoutState.d() and the coordinates from layoutState.c(); if
     * either is null, E_2.b is returned. The bounds are moved by coordinates.B(0L) before being
     * passed to paragraph.f with the granularity and A.b.
     */
    public static final long measureOffset(v.S_2 layoutState, Y.d_2 bounds, int granularity) {
        r0_2 layoutResult = layoutState.d();
        z0.l_2 paragraph;
        if (layoutResult != null) {
            paragraph = layoutResult.a.b;
        } else {
            paragraph = null;
        }
        o0.p_2 coordinates = layoutState.c();
        A2.a_2 containment = A.b;
        return paragraph != null && coordinates != null ? paragraph.f(bounds.h(coordinates.B(0L)), granularity, containment) : E_2.b;
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // These are the Character general categories DASH (20), START (21), END (22), CONNECTOR
        // (23) and OTHER (24) punctuation, plus INITIAL_QUOTE (29) and FINAL_QUOTE (30).
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * False when the manager has no layout state or that state has no coordinates. Otherwise the
     * handle position from manager.i must fall within the visible bounds, with every edge
     * included.
     */
    public static final boolean isHandleInBounds(K_2 manager, boolean isStartHandle) {
        v.S_2 layoutState = manager.d;
        boolean inBounds = false;
        if (layoutState != null) {
            o0.p_2 coordinates = layoutState.c();
            if (coordinates != null) {
                Y.d_2 visibleBounds = i1.o_2.y(coordinates);
                long position = manager.i(isStartHandle);
                float x = Y.c_2.d(position);
                if (visibleBounds.a_3 <= x && x <= visibleBounds.c) {
                    float y = Y.c_2.e(position);
                    if (visibleBounds.b <= y && y <= visibleBounds.d) {
                        inBounds = true;
                    }
                }
            }
        }
        return inBounds;
    }

    public static final boolean isWhitespace(int codePoint) {
        // 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    // Whitespace other than line separators, paragraph separators and '\n'.
    public static final boolean isInlineWhitespace(int codePoint) {
        // Examples: a space gives true, '\n' gives false, U+2028 (category 13) gives false, and
        // U+00A0 gives true through isWhitespace.
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static JsonElement parseJson(JsonReader reader) {
        // The flag stays 1 until reader.peek() returns. An EOFException raised there means the input
        // was empty and yields JsonNull.INSTANCE; an EOFException raised later is wrapped as an error.
        int emptyDocument = 1;
        try {
            if (false) {
                throw (EOFException) null;
            }
            if (false) {
                throw (MalformedJsonException) null;
            }
            reader.peek();
            emptyDocument = 0;
            // After peek succeeds the flag is 0, so an EOFException while reading the element
            // itself becomes a JsonSyntaxException rather than JsonNull.
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (emptyDocument == 0) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            // Every other read failure, including a NumberFormatException, is rethrown as the
            // unchecked JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * No restore inputs are given, so the state is restored by saver q0_2.i alone. The factory
     * l0_2(0) is remembered and rebuilt only when composer.e(0) is true or nothing is stored.
     */
    public static final q0_2 rememberScrollState(p_2 composer) {
        Object[] inputs = new Object[0];
        s_2 saver = q0_2.i;
        boolean changed = composer.e(0);
        Object cached = composer.H();
        if (changed || cached == G.l_2.a) {
            cached = new l0_2(0);
            composer.b0(cached);
        }
        return (q0_2) H2.d_2.X(inputs, saver, (W1.a_2) cached, composer, 0, 4);
    }

    public static o_2 verticalScroll(o_2 modifier, q0_2 scrollState) {
        // The scroll state is passed straight into the new e_2 element along with its fixed flags,
        // and that element is added onto the given modifier.
        return S.a_2.b(modifier, new androidx.compose.foundation.e_2(scrollState, false, null, true, true));
    }

    /**
     * Element reads ignore both descriptor content and index and delegate to the single-value
     * read, so any field-specific handling has to live in a subclass.
     */
    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public float decodeFloat() {
        // throwUntyped always throws here. If a subclass overrides it to return normally, the
        // throw null that follows raises NullPointerException instead.
        throwUntyped();
        throw null;
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Passes this decoder, so the strategy reads through the same subclass methods.
        return deserializer.deserialize(this);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // A null is returned only when the target's descriptor is not nullable and
        // decodeNotNullMark() is false. In this class the mark is always true, so decoding always
        // proceeds.
        return !deserializer.getDescriptor().isNullable() && !decodeNotNullMark() ? null : decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // previousValue is ignored, so every decode builds a fresh value.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    public void throwUntyped() {
        // The message names the runtime subclass's Kotlin class, not BaseDecoder.
        throw new kotlinx.serialization.SerializationException(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Inline values are read by the same instance, using the same primitive methods as
        // ordinary values.
        return this;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntyped();
        throw null;
    }

    /**
     * Subclasses must implement decodeByte, decodeShort, decodeInt and decodeLong.
     */
    @Override
    public abstract byte decodeByte();

    @Override
    public char decodeChar() {
        throwUntyped();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUntyped();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        throwUntyped();
        throw null;
    }

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract short decodeShort();

    @Override
    public String decodeString() {
        throwUntyped();
        throw null;
    }

    @Override
    public kotlinx.serialization.encoding.CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Nested structures share this instance, and endStructure does nothing, so any
        // per-structure state is up to subclasses.
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Uses the element's own descriptor at index, then follows decodeInline, which here
        // returns this.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as-is. The RuntimeException return type only lets callers write throw sneakyThrow(x);
        // the method never returns.
        throw (T) thrown;
    }
}
