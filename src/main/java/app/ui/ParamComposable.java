/*
 * Captures the arguments of one of six UiHelpers or Layouts calls and replays that call when
 * invoked with a composer. kind selects the call and decides how arg1, arg2 and arg3 are cast, so
 * the constructor used must place each value where its branch reads it. Each branch sets bit 0 of
 * the saved flags, normalises them with updateChangedFlags and returns Unit.
 */
package app.ui;

import app.connect.state.ItemModel;
import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;
import app.connect.state.StatusViewModel;
import app.vpn.compose.Layouts;
import kotlin.Unit;
import ru.zenleren.android.core.ipc.ConnectionState;
import functions.BinaryLambda;
import functions.NullaryLambda;
import helpers.UiHelpers;
import java.util.List;
import java.util.Map;
import paint.Brush;
import runtime.Composer;
import runtime.ComposerUtils;
import vector.ImageVector;

public final class ParamComposable implements BinaryLambda {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;

    /**
     * Kind 3 keeps its arguments in declaration order from arg1 to arg3, which is the order
     * actionRow receives them.
     */
    public ParamComposable(NullaryLambda onImport, NullaryLambda onExport, NullaryLambda onRestore, int changed) {
        this.kind = 3;
        this.arg1 = onImport;
        this.arg2 = onExport;
        this.arg3 = onRestore;
        this.changed = changed;
    }

    /**
     * Kind 5 follows the general layout, with the icon in arg2, the click callback in arg1 and the
     * title in arg3. The default branch passes these to iconRow as icon, title, callback.
     */
    public ParamComposable(ImageVector icon, String title, W1.a_2 onClick, int changed) {
        this.kind = 5;
        Object tmp = icon;
        this.arg3 = title;
        this.arg1 = onClick;
        this.arg2 = tmp;
        this.changed = changed;
    }

    // Used by the other kinds: the first argument is stored in arg2, the second in arg1
    public ParamComposable(Object target, Object handler, Object extra, int changed, int kind) {
        this.kind = kind;
        this.arg2 = target;
        this.arg1 = handler;
        this.arg3 = extra;
        this.changed = changed;
    }

    /**
     * Here arg1 is the composer and arg2 the flags; they shadow the fields of the same names,
     * which are read through this.
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Kind 0 takes the state from arg2, the callback from arg1 and the brush from
                // arg3.
                UiHelpers.statusChip((ConnectionState) this.arg2, (W1.a_2) this.arg1, (Brush) this.arg3, $composer, $changed);
                break;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiHelpers.itemRow((ItemModel) this.arg2, (NullaryLambda) this.arg1, (NullaryLambda) this.arg3, $composer, $changed);
                break;
            }
            case 2: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Kind 2 passes arg2 and then arg1 as the two lists, followed by the map.
                Layouts.listSection((List) this.arg2, (List) this.arg1, (Map) this.arg3, $composer, $changed);
                break;
            }
            case 3: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                Layouts.actionRow((NullaryLambda) this.arg1, (NullaryLambda) this.arg2, (NullaryLambda) this.arg3, $composer, $changed);
                break;
            }
            case 4: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Kind 4 passes arg2, arg1 and arg3 as the settings state, settings view model and
                // status view model.
                Layouts.settingsContent((SettingsState) this.arg2, (SettingsViewModel) this.arg1, (StatusViewModel) this.arg3, $composer, $changed);
                break;
            }
            // Handles kind 5 and also any value outside 0 to 4, casting arg2 to ImageVector.
            default: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
                Layouts.iconRow((ImageVector) this.arg2, (String) this.arg3, (W1.a_2) this.arg1, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
