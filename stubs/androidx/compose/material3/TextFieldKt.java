// Stand-in for androidx.compose.material3.TextFieldKt: TextField is recorded with its label (or placeholder) and value; the host types into it by label.
package androidx.compose.material3;

import G.p_2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** label, placeholder: composables (may be null); visualTransformation textfield.PasswordTransformation masks the value */
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, S.o_2 modifier, boolean enabled,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, Object visualTransformation, p_2 composer,
            int changed, int defaults) {
        p_2.Node field = composer.node("textField").mod(modifier);
        field.value = visualTransformation instanceof textfield.PasswordTransformation ? "\u2022".repeat(value.length()) : value;
        field.onChange = onValueChange;
        field.enabled = enabled;
        for (kotlin.jvm.functions.Function2 part : new kotlin.jvm.functions.Function2[] {label, placeholder}) {
            if (part != null && field.label == null) {
                part.invoke(composer, 0);
                for (p_2.Node child : field.children) {
                    field.label = child.text;
                }
                field.children.clear();
            }
        }
        composer.q(true);
    }
}
