/*
 * Composes one of three screen sections, picked by which constructor ran, from four untyped fields
 * whose meaning changes with the variant. Variant 0 shows a notice when the identity key string is
 * empty; otherwise it shows an identity key card wired to a cached reveal toggle and a cached key
 * action. Variant 1 lists vertices and edges under section headers with dividers, or shows one
 * themed card when both lists are empty. Variant 2 stacks two settings cards and a refresh row
 * whose clickability, icon tint, label and label color all depend on whether the update state
 * equals UpdateInProgress.INSTANCE.
 */
package app.diagnostics;

import D.A1_2;
import D.b0_2;

import G.W0_2;
import G.W_2;
import G.c0_2;
import G.n0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.vpn.compose.Layouts;
import app.vpn.compose.VpnComposables;

import app.di.SwitchableSupplier;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o0.F_2;

import r.M_2;

import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;

import app.discovery.TaskDispatcher;
import update.UpdateInProgress;
import app.discovery.UpdateResult;

public final class IpListComposable implements W1.f_2 {
    public final int variant;
    /**
     * These fields hold constructor arguments in an order that differs per variant. f casts them
     * back according to variant, so each field's runtime type depends on which constructor was
     * used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final AppColors colors;
    public final Object fourth;

    /**
     * Variant 0 stores the key string in first, the handle in second, the Context in third and the
     * state holding the revealed flag in fourth.
     */
    public IpListComposable(String key, g0.a_2 handle, Context context, AppColors colors, c0_2 revealedState) {
        variant = 0;
        first = key;
        second = handle;
        third = context;
        this.colors = colors;
        fourth = revealedState;
    }

    /**
     * Variant 1 stores vertexDetails in third and edgeDetails in fourth. f reads third as a List
     * passed to each vertex row, and fourth as a Map keyed by edge string.
     */
    public IpListComposable(List vertices, List edges, AppColors colors, List vertexDetails, Map edgeDetails) {
        variant = 1;
        first = vertices;
        second = edges;
        this.colors = colors;
        third = vertexDetails;
        fourth = edgeDetails;
    }

    /**
     * Variant 2 stores sectionState in fourth and updateState in third, which is the reverse of
     * the argument order. f reads third as the update state, so swapping these two assignments
     * changes which state drives the refresh row.
     */
    public IpListComposable(SettingsViewModel viewModel, AppColors colors, SettingsState state, c0_2 sectionState, c0_2 updateState) {
        variant = 2;
        first = viewModel;
        this.colors = colors;
        second = state;
        fourth = sectionState;
        third = updateState;
    }

    /**
     * Every R call on composerImpl in this method is later matched by a q(false) on the same path,
     * and every V call by a q(true). When adding or removing a branch, change both sides of a pair
     * together, or the sequence of calls on composerImpl shifts.
     */
    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        // Values returned by H() are compared against this sentinel to decide whether a cached
        // callback object must be created and stored with b0.
        W_2 empty = G.l_2.a;
        S.l_2 modifierCompanion = S.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        AppColors colors = this.colors;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                {
                    G.p_2 composerImpl = (G.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    if ((changedFlags & 0x11) == 16 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        String key = (String) first;
                        // A key of length 0 takes the notice branch, and any other key takes the
                        // card branch. A null key would fail on this call.
                        if (key.length() == 0) {
                            composerImpl.R(-1772586742);
                            S.o_2 boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a,
                                    Dimens.horizontalPadding);
                            F_2 measurePolicy = r.o_2.e(S.b_2.a, false);
                            int keyHash = composerImpl.P;
                            n0 localMap = composerImpl.n();
                            S.o_2 materialized = S.a_2.d(composerImpl, boxModifier);
                            q0.j_2.u.getClass();
                            q0.n_2 nodeFactory = q0.i_2.b;
                            composerImpl.V();
                            if (composerImpl.O_3) {
                                composerImpl.m(nodeFactory);
                            } else {
                                composerImpl.e0();
                            }
                            G.d_2.P(composerImpl, q0.i_2.e, measurePolicy);
                            G.d_2.P(composerImpl, q0.i_2.d, localMap);
                            q0.h_2 setKeyHash = q0.i_2.f;
                            if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.H(), keyHash)) {
                                l.c_2.v(keyHash, composerImpl, keyHash, setKeyHash);
                            }
                            G.d_2.P(composerImpl, q0.i_2.c, materialized);
                            z0.F_2 bodyStyle = AppTypography.bodyStyle;
                            A1_2.b("No identity key generated yet. The key is created on first connect.", null, colors.textSecondary,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 1572864,
                                    65530);
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            composerImpl.R(-1772179929);
                            c0_2 revealedState = (c0_2) fourth;
                            // The revealed flag is read from the state once per pass and passed to
                            // the card as a plain boolean.
                            boolean revealed = (Boolean) revealedState.getValue();
                            composerImpl.R(1605405878);
                            g0.a_2 handle = (g0.a_2) second;
                            boolean handleChanged = composerImpl.i(handle);
                            Object toggle = composerImpl.H();
                            // The stored SwitchableSupplier is reused unless i(handle) returns
                            // true or H() gave back the sentinel. A reused supplier keeps the
                            // handle and revealedState it was built with.
                            if (handleChanged || toggle == empty) {
                                toggle = new SwitchableSupplier(handle, revealedState);
                                composerImpl.b0(toggle);
                            }
                            W1.a_2 onToggle = (W1.a_2) toggle;
                            composerImpl.q(false);
                            composerImpl.R(1605411545);
                            Context context = (Context) third;
                            // The single | makes every changed call run on every pass, even when
                            // an earlier one already returns true.
                            boolean inputsChanged = composerImpl.i(context) | composerImpl.g(key) | composerImpl.i(handle);
                            Object keyAction = composerImpl.H();
                            // A new ResultUtil is built whenever any of context, key or handle is
                            // reported as changed, so the action stays bound to all three current
                            // values.
                            if (inputsChanged || keyAction == empty) {
                                keyAction = new ResultUtil(context, key, handle);
                                composerImpl.b0(keyAction);
                            }
                            W1.a_2 onKeyAction = (W1.a_2) keyAction;
                            composerImpl.q(false);
                            // (String) first is the same non-empty key tested above, so the card
                            // never receives an empty string.
                            VpnComposables.identityKeyCard((String) first, revealed, onToggle, onKeyAction, composerImpl, 6);
                            composerImpl.q(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    G.p_2 composerImpl = (G.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    if ((changedFlags & 0x11) == 16 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        List vertices = (List) first;
                        boolean noVertices = vertices.isEmpty();
                        List edges = (List) second;
                        // The placeholder card appears only when both lists are empty. If only one
                        // list has items, the list branch runs and simply leaves out the empty
                        // section.
                        if (noVertices && edges.isEmpty()) {
                            composerImpl.R(292784339);
                            Layouts.card(null, O.g_2.b(2115228414, new ThemedContentLambda(colors, 10), composerImpl), composerImpl, 48);
                            composerImpl.q(false);
                        } else {
                            composerImpl.R(292981809);
                            composerImpl.R(-1098927702);
                            if (!vertices.isEmpty()) {
                                Layouts.sectionHeader("Vertices", composerImpl, 6);
                                Iterator iterator = vertices.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // index can turn negative only after more than
                                    // Integer.MAX_VALUE items, once nextIndex has wrapped.
                                    // throwIndexOverflow then throws, so the throw null after it
                                    // is never reached.
                                    if (index < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String vertex = (String) next;
                                    composerImpl.R(-1098923506);
                                    // A divider comes before every row except the first, so three
                                    // vertices produce two dividers.
                                    if (index > 0) {
                                        Layouts.divider(56, composerImpl, 6, 0);
                                    }
                                    composerImpl.q(false);
                                    // Each vertex row receives the whole vertexDetails list along
                                    // with its own index, not a single entry picked from the list.
                                    Layouts.vertexRow(vertex, index, (List) third, composerImpl, 0);
                                    index = nextIndex;
                                }
                            }
                            composerImpl.q(false);
                            composerImpl.R(-1098917951);
                            // The separator between the two sections appears only when both lists
                            // have items, so a lone section has no leading separator.
                            if (!vertices.isEmpty() && !edges.isEmpty()) {
                                r.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, Dimens.spacing));
                                Layouts.divider(0, composerImpl, 6, 0);
                            }
                            composerImpl.q(false);
                            if (!edges.isEmpty()) {
                                Layouts.sectionHeader("Edges", composerImpl, 6);
                                Iterator iterator = edges.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String edge = (String) next;
                                    composerImpl.R(-1098908274);
                                    if (index > 0) {
                                        Layouts.divider(56, composerImpl, 6, 0);
                                    }
                                    composerImpl.q(false);
                                    // The detail text is looked up in the edgeDetails map by the
                                    // edge string. An edge with no entry passes null, and a value
                                    // that is not a String fails the cast.
                                    Layouts.edgeRow(edge, index, (String) ((Map) fourth).get(edge), composerImpl, 0);
                                    index = nextIndex;
                                }
                            }
                            composerImpl.q(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    G.p_2 composerImpl = (G.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    if ((changedFlags & 0x11) == 16 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        SettingsViewModel viewModel = (SettingsViewModel) first;
                        SettingsState state = (SettingsState) second;
                        Layouts.card(null, O.g_2.b(685222941, new SettingsRowsLambda(colors, state, viewModel, 2), composerImpl), composerImpl, 48);
                        Layouts.divider(0.0F, composerImpl, 0, 1);
                        c0_2 sectionState = (c0_2) fourth;
                        // updateState comes from third, matching the constructor that stores it
                        // there, and is read below on every pass to choose the row's enabled flag,
                        // tint and label.
                        W0_2 updateState = (c0_2) third;
                        Layouts.card(null, O.g_2.b(-455928378, new ScreenSectionLambda(colors, sectionState, updateState, 5), composerImpl), composerImpl, 48);
                        Layouts.divider(0.0F, composerImpl, 0, 1);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        UpdateResult value = (UpdateResult) updateState.getValue();
                        UpdateInProgress inProgress = UpdateInProgress.INSTANCE;
                        // The refresh row is clickable except while Intrinsics.areEqual(value,
                        // UpdateInProgress.INSTANCE) holds.
                        boolean enabled = !Intrinsics.areEqual(value, inProgress);
                        composerImpl.R(-331694766);
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object refresh = composerImpl.H();
                        // The TaskDispatcher(viewModel, 1) action is cached like the other
                        // callbacks. It is rebuilt only when i(viewModel) returns true or the slot
                        // holds the sentinel.
                        if (viewModelChanged || refresh == empty) {
                            refresh = new TaskDispatcher(viewModel, 1);
                            composerImpl.b0(refresh);
                        }
                        W1.a_2 onRefresh = (W1.a_2) refresh;
                        composerImpl.q(false);
                        // The enabled flag and the cached refresh action both go into this
                        // modifier chain, so a row built while the state equals
                        // UpdateInProgress.INSTANCE receives enabled = false.
                        S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(fillWidth, enabled,
                                null, onRefresh, 6), Dimens.horizontalPadding, Dimens.verticalPadding);
                        S.f_2 verticalAlignment = S.b_2.l;
                        r.b_2 horizontalArrangement = r.k_2.a;
                        float spacing = Dimens.spacing;
                        // The row's measure policy is built from Dimens.spacing wrapped in r.h_2,
                        // together with the alignment S.b_2.l.
                        r.N_2 measurePolicy = M_2.a(new r.h_2(spacing), verticalAlignment, composerImpl, 48);
                        int keyHash = composerImpl.P;
                        n0 localMap = composerImpl.n();
                        S.o_2 materialized = S.a_2.d(composerImpl, rowModifier);
                        q0.j_2.u.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        composerImpl.V();
                        if (composerImpl.O_3) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.e0();
                        }
                        G.d_2.P(composerImpl, q0.i_2.e, measurePolicy);
                        G.d_2.P(composerImpl, q0.i_2.d, localMap);
                        q0.h_2 setKeyHash = q0.i_2.f;
                        if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.H(), keyHash)) {
                            l.c_2.v(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        G.d_2.P(composerImpl, q0.i_2.c, materialized);
                        f0.e_2 icon = a.a_2.L();
                        // The update state is read again here and twice more in the call below,
                        // and each read is compared with UpdateInProgress.INSTANCE. When they are
                        // equal, textMuted and "Refreshing…" are used; otherwise accent is used
                        // with the ipdeny.com label.
                        long tint = Intrinsics.areEqual((UpdateResult) updateState.getValue(), inProgress) ? colors.textMuted : colors.accent;
                        b0_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 20), tint, composerImpl, 432, 0);
                        A1_2.b(Intrinsics.areEqual((UpdateResult) updateState.getValue(), inProgress) ? "Refreshing…" : "Refresh from ipdeny.com",
                                null, Intrinsics.areEqual((UpdateResult) updateState.getValue(), inProgress) ? colors.textMuted : colors.accent, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, composerImpl, 0, 0, 65530);
                        // This q(true) closes the V call made earlier for the refresh row's node.
                        composerImpl.q(true);
                    }
                    return unit;
                }
        }
    }
}
