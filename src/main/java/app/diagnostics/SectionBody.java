/*
 * Draws one row's text for the kind fixed at construction: kinds 2 to 5 read the app's own package
 * info on every call and show a label with its value, 6 to 8 show one fixed notice each, and any
 * other kind shows "Reset". Colours come from the captured ViewState, so the same kind can look
 * different under another one.
 */
package app.diagnostics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import G.p_2;

import kotlin.Unit;

import app.vpn.compose.Layouts;

import theme.FontHolder;
import theme.ViewState;

/**
 * Row contents chosen by kind: 2 to 5 the about screen's build rows (label and value), 6 and 7
 * the diagnostics placeholders for missing battery and memory figures, 8 the low-memory notice,
 * and 9 the label of the identity reset's confirm button.
 */
public final class SectionBody implements W1.f_2 {
    public final ViewState colors;
    public final int kind;

    public SectionBody(ViewState colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        p_2 composer = (p_2) composerArg;
        ViewState colors = this.colors;
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
            case 5:
                Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
                PackageInfo info;
                try {
                    // Flag 0 asks for no extra details. A NameNotFoundException for the app's own
                    // package name is rethrown as IllegalStateException, so the row fails rather
                    // than showing blank values.
                    info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                String label = kind == 2 ? "Version" : kind == 3 ? "Version code" : kind == 4 ? "Package" : "Android";
                // Kind 3 prints the long version code in decimal. Kind 5 joins the release string
                // and the SDK level, so release 14 on level 34 reads "14 (API 34)". Kinds 2 and 4
                // pass versionName and packageName as they are.
                String value = kind == 2 ? info.versionName : kind == 3 ? String.valueOf(info.getLongVersionCode())
                        : kind == 4 ? info.packageName : Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                Layouts.text(label, r.O_2.a((r.O_2) scope), colors.primaryColor, null, composer);
                Layouts.text(value, null, colors.secondaryColor, FontHolder.value, composer);
                break;
            case 6:
                Layouts.text("Battery figures are not available.", null, colors.textMuted, FontHolder.bodyFont, composer);
                break;
            case 7:
                Layouts.text("Memory figures are not available.", null, colors.textMuted, FontHolder.bodyFont, composer);
                break;
            case 8:
                Layouts.text("The system reports low memory.", null, colors.errorColor, FontHolder.bodyFont, composer);
                break;
            default:
                Layouts.text("Reset", null, colors.errorColor, FontHolder.buttonFont, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
