/*
 * Turns one class into several setter and handler callbacks. The kind chosen at construction picks
 * which branch of invoke runs against the receiver held by FunctionReference. Kinds 0, 1 and 3
 * pass a new save-coroutine object, built from a SettingsViewModel and the argument, to C_2.t.
 * Kind 2 trims a password and writes it straight to preferences on the calling thread. Kind 4
 * cancels its receiver, kind 5 registers a callback once, kind 6 moves view focus, and every other
 * kind turns a key event into committed text or an editing command; only kind 6 and the key branch
 * return whether the event was consumed.
 */
package app.diagnostics;

import runtime.KeyActionHandler;

import kotlin.Unit;

import keys.UiHelpers;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.I_2;

import i2.C_2;
import i2.l_2;

import app.connect.state.SaveStringSettingCoroutine;
import app.connect.state.SaveSecondStringSettingCoroutine;
import app.connect.state.SaveBooleanSettingCoroutine;
import app.connect.state.SettingsViewModel;

import textinput.DeadKeyState;
import textinput.LayoutResult;
import textinput.TextKeyHandler;
import textinput.PendingFocus;

import editing.FocusRequester;
import editing.KeyContext;

import app.discovery.MqttPasswordStore;
import kotlin.text.StringsKt;

import collection.ComponentSet;
import kotlin.collections.CollectionsKt;
import draw.DrawUtils;
import focus.FocusDirection;
import focus.FocusSearch;
import functions.ErrorListener;
import functions.NullaryLambda;
import geometry.LayoutBounds;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import keyevent.KeyEventWrapper;
import platform.DensityConverter;
import ranges.TextRanges;
import textfield.CommitText;
import textfield.TextState;
import app.vpn2.VpnUtils;

public final class SettingsAdapter extends FunctionReference implements ErrorListener {
    /**
     * Selects the branch of invoke. SettingsRowsLambda uses 0, 1 and 3, and SettingsSectionLambda
     * uses 2. Any value outside 0 to 6 falls to the key-event branch.
     */
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags go unchanged to FunctionReference, which
     * keeps the receiver. invoke later casts that receiver to the type its kind expects, so a kind
     * paired with the wrong receiver fails with ClassCastException.
     */
    public SettingsAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The argument is cast per kind with no type check, so it must match the kind: a String for 0
     * to 2, a Boolean for 3, a Throwable for 4, a NullaryLambda for 5, a FocusDirection for 6, and
     * a KeyEventWrapper otherwise. handled starts false and becomes the result of the focus and
     * text branches.
     */
    @Override
    public final Object invoke(Object arg) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                String domain = (String) arg;
                // A null value fails here, before any save work is handed off.
                Intrinsics.checkNotNullParameter(domain, "p0");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // The getClass call dereferences the receiver, so a null view model fails at once.
                settingsViewModel.getClass();
                C_2.t(I_2.i(settingsViewModel), null, null, new SaveSecondStringSettingCoroutine(settingsViewModel, domain, null), 3);
                return Unit.INSTANCE;
            case 1:
                String clientName = (String) arg;
                Intrinsics.checkNotNullParameter(clientName, "p0");
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                C_2.t(I_2.i(settingsViewModel2), null, null, new SaveStringSettingCoroutine(settingsViewModel2, clientName, null), 3);
                return Unit.INSTANCE;
            case 2:
                String password = (String) arg;
                Intrinsics.checkNotNullParameter(password, "p0");
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                settingsViewModel3.getClass();
                MqttPasswordStore mqttPasswordStore = settingsViewModel3.passwords;
                mqttPasswordStore.getClass();
                // Leading and trailing whitespace is removed first, so an input of "  abc " is
                // stored and published as "abc".
                String trimmed = StringsKt.trim((CharSequence) password).toString();
                ((SharedPreferences) mqttPasswordStore.prefs.getValue()).edit().putString("mqtt_password", trimmed).apply();
                // The store's state gets the same trimmed string that was written, keeping the
                // preference and passwordState in step.
                mqttPasswordStore.passwordState.i(trimmed);
                // Marks the store as holding a known value after this write.
                mqttPasswordStore.loaded = true;
                return Unit.INSTANCE;
            case 3:
                // Unboxing throws NullPointerException if the argument is null.
                boolean splitTunnel = ((Boolean) arg).booleanValue();
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                settingsViewModel4.getClass();
                C_2.t(I_2.i(settingsViewModel4), null, null, new SaveBooleanSettingCoroutine(settingsViewModel4, splitTunnel, null), 3);
                return Unit.INSTANCE;
            case 4:
                ((l_2) this.receiver).cancel((Throwable) arg);
                return Unit.INSTANCE;
            case 5:
                NullaryLambda nullaryLambda = (NullaryLambda) arg;
                ComponentSet componentSet = ((DensityConverter) this.receiver).items;
                // The contains check keeps the set free of duplicates, so registering the same
                // lambda twice adds it once.
                if (!componentSet.contains(nullaryLambda)) {
                    componentSet.add(nullaryLambda);
                }
                return Unit.INSTANCE;
            case 6:
                int direction = ((FocusDirection) arg).value;
                DensityConverter densityConverter = (DensityConverter) this.receiver;
                densityConverter.getClass();
                // Directions that match 7 or 8 skip the search entirely, and the branch returns
                // false.
                if (!FocusDirection.matches(direction, 7) && !FocusDirection.matches(direction, 8)) {
                    Number viewDirection = FocusSearch.toViewDirection(direction);
                    // A direction with no view equivalent throws instead of returning false.
                    if (viewDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = viewDirection.intValue();
                    LayoutBounds layoutBounds = densityConverter.focusedBounds();
                    // When focused bounds are known, the search starts from that rectangle.
                    // Otherwise it starts from the view that currently holds focus inside this
                    // container.
                    Rect rect = layoutBounds != null ? DrawUtils.toRect(layoutBounds) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextFocus = rect == null ? focusFinder.findNextFocus(densityConverter, densityConverter.findFocus(), intValue) : focusFinder.findNextFocusFromRect(densityConverter, rect, intValue);
                    // Success needs both a candidate and its acceptance of focus, so a found view
                    // that refuses focus still yields false.
                    if (nextFocus != null && FocusSearch.requestFocus(nextFocus, intValue, rect)) {
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeEvent;
                TextKeyHandler textKeyHandler = (TextKeyHandler) this.receiver;
                textKeyHandler.getClass();
                CommitText commitText = null;
                // Text is produced only on ACTION_DOWN with a printable character.
                // getUnicodeChar returns 0 for keys with no character, and 0 is an ISO control, so
                // those keys fall through to the command path.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = textKeyHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A character with the COMBINING_ACCENT bit is a dead key. Its accent is
                    // stored and no text is committed, so with codePoint null the event goes on to
                    // the command path below.
                    if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next key
                        deadKeyState.deadKey = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        codePoint = null;
                    } else {
                        // On the next printable key, the stored accent is consumed and cleared
                        // whether or not it combines.
                        Integer deadKey = deadKeyState.deadKey;
                        if (deadKey != null) {
                            deadKeyState.deadKey = null;
                            // getDeadChar returns the composed character, or 0 when the pair has
                            // no composition. For example, an acute accent followed by e gives é.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar == 0 ? null : Integer.valueOf(deadChar);
                            if (codePoint == null) {
                                // With no composition, the plain character is committed and the
                                // accent is dropped.
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint turns a supplementary code point into its surrogate
                        // pair, so the committed string may be two chars long.
                        commitText = new CommitText(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                FocusRequester focusRequester = textKeyHandler.focusRequester;
                boolean editable = textKeyHandler.editable;
                // No committed text means a key up, a control key or a dead key, and these are
                // tried as commands.
                if (commitText == null) {
                    // Only events whose keyEventType equals 2 reach the key mapping; all others
                    // report unhandled.
                    if (VpnUtils.areIntsEqual(UiHelpers.keyEventType(keyEvent), 2)) {
                        int command = textKeyHandler.keyMapping.map(keyEvent);
                        // A mapping of 0 means no command, and the event is left unhandled.
                        if (command != 0) {
                            // Commands of this group also run when the field is not editable
                            boolean allowedReadOnly = false;
                            // The grouping only decides whether a read-only field may run the
                            // command. A mapped value outside 1 to 48 throws a
                            // NullPointerException.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    allowedReadOnly = true;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    break;
                                default:
                                    throw null;
                            }
                            // Commands 18 to 25 and 44 to 48 run only on editable fields; on
                            // read-only ones the event returns false.
                            if (allowedReadOnly || editable) {
                                Ref.BooleanRef boolHolder = new Ref.BooleanRef();
                                // The handler starts out assuming it consumes the event and may
                                // clear this flag. Its final value becomes the return value.
                                boolHolder.element = true;
                                KeyActionHandler keyActionHandler = new KeyActionHandler(command, textKeyHandler, boolHolder);
                                LayoutResult layoutResult = textKeyHandler.layoutState.getLayoutResult();
                                TextState textState = textKeyHandler.textState;
                                // The context is built from the current text state, offset
                                // mapping, layout result and focus requester. The handler edits
                                // the context, not the state itself.
                                KeyContext keyContext = new KeyContext(textState, textKeyHandler.offsetMapping, layoutResult, focusRequester);
                                keyActionHandler.invoke(keyContext);
                                // onValueChange fires only when the text or selection differ, so
                                // commands that change nothing cause no update. The copy keeps the
                                // remaining fields of the state.
                                if (!TextRanges.same(keyContext.selection, textState.selection) || !Intrinsics.areEqual(keyContext.text, textState.text)) {
                                    textKeyHandler.onValueChange.invoke(TextState.copy(textState, keyContext.text, keyContext.selection, 4));
                                }
                                PendingFocus pendingFocus = textKeyHandler.pendingFocus;
                                // Set after every command that ran, even one that changed nothing.
                                if (pendingFocus != null) {
                                    pendingFocus.changed = true;
                                }
                                return Boolean.valueOf(boolHolder.element);
                            }
                        }
                        return Boolean.FALSE;
                    }
                    return Boolean.FALSE;
                }
                // Printable text is inserted only into editable fields; on read-only fields the
                // event returns false.
                if (editable) {
                    textKeyHandler.applyCommands(CollectionsKt.listOf(commitText));
                    // The cached value is cleared after the text has been applied.
                    focusRequester.cachedValue = null;
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
