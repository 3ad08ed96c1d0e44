/*
 * Composes the settings screen body as a vertically scrolling column placed inside the padding
 * from the scope it is given. It emits one layout node and fills it with the broker, connection,
 * tunnel, status and action sections in that order, then a trailing spacer. Settings and status
 * are read from the two MutableState fields during composition, so the column recomposes when
 * either changes. The view models and actions pass through to the sections unchanged.
 */
package app.diagnostics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Composer;
import runtime.LocalMap;
import runtime.Updater;

import kotlin.Unit;

import settings.StatusState;
import app.connect.state.StatusViewModel;
import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;

import layout.Arrangement;
import layout.Arrangements;
import layout.ColumnLayouts;
import layout.ColumnMeasure;
import layout.PaddingScope;
import layout.Spacers;
import layout.Spacing;

import app.vpn.compose.Layouts;

import functions.NullaryLambda;
import functions.TernaryLambda;
import helpers.CompositionHelpers;
import kotlin.jvm.internal.Intrinsics;
import modifier.Alignments;
import modifier.Brush;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.HashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import scrolling.ScrollHelpers;
import theme.Dimens;

public final class SettingsColumnLambda implements TernaryLambda {
    public final SettingsViewModel viewModel;
    public final StatusViewModel statusViewModel;
    public final NullaryLambda primaryAction;
    public final NullaryLambda secondaryAction;
    public final NullaryLambda tertiaryAction;
    /**
     * Holds a SettingsState, which is read again for each section that needs it.
     */
    public final MutableState settings;
    /**
     * Holds a StatusState whose title, subtitle and detail feed the status section.
     */
    public final MutableState status;

    public SettingsColumnLambda(SettingsViewModel viewModel, StatusViewModel statusViewModel, NullaryLambda primaryAction, NullaryLambda secondaryAction, NullaryLambda tertiaryAction, MutableState settings, MutableState status) {
        this.viewModel = viewModel;
        this.statusViewModel = statusViewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.settings = settings;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        PaddingScope paddingScope = (PaddingScope) scope;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingScope, "pad");
        // When bits 1 and 2 are both clear, the caller did not say whether the scope changed, so
        // the composer is asked: 4 records a change, 2 records the same scope.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(paddingScope) ? 4 : 2;
        }
        // Skips only when bit 0 is clear, bits 1 and 4 are set and the composer allows skipping.
        // For example, 16 plus 2 for an unchanged scope gives 18.
        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The scroll state comes from rememberScrollState, so the position survives
            // recomposition. The padding values are applied after the scroll modifier.
            Brush columnModifier = androidx.compose.foundation.layout.b_2.e(ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, paddingScope), ScrollHelpers.rememberScrollState(composer)), Dimens.horizontalPadding, Dimens.verticalPadding);
            Arrangement arrangement = Arrangements.top;
            float spacing = Dimens.spacing;
            // Children are spaced by the same spacing value later used for the trailing spacer,
            // and aligned to the start.
            ColumnMeasure measurePolicy = ColumnLayouts.measurePolicy(new Spacing(spacing), Alignments.start, composer, 0);
            // Emit the column layout node
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Brush materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused and updated by the setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Updater.set(composer, NodeSetters.setLocals, locals);
            HashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids a redundant update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeSetters.setModifier, materializedModifier);
            State settingsHolder = this.settings;
            SettingsState settingsState = (SettingsState) settingsHolder.getValue();
            SettingsViewModel settingsViewModel = this.viewModel;
            Layouts.brokerSection(settingsState, settingsViewModel, composer, 64);
            Layouts.connectionSection((SettingsState) settingsHolder.getValue(), settingsViewModel, this.statusViewModel, composer, 576);
            Layouts.tunnelSection((SettingsState) settingsHolder.getValue(), settingsViewModel, composer, 64);
            State statusHolder = this.status;
            Layouts.statusSection(((StatusState) statusHolder.getValue()).title, ((StatusState) statusHolder.getValue()).subtitle, ((StatusState) statusHolder.getValue()).detail, composer, 0);
            NullaryLambda tertiaryAction = this.tertiaryAction;
            Layouts.actionsSection(this.primaryAction, this.secondaryAction, tertiaryAction, composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing));
            // Closes the node opened by startReusableNode, so the sections emitted above belong to
            // it.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
