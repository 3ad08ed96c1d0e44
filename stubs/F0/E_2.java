// Stand-in for TextInputServiceAndroid.TextInputCommand under its R8 name.
package F0;

public enum E_2 {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
