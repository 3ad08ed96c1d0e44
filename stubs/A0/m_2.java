// Stand-in for the R8 API-31 outlines (A0.m_2) that Compose's translation support calls.
// Used by app/vpn/TranslationDispatcher: l new ViewTranslationRequest.Builder, z setValue(ID_TEXT),
// k getValue(ID_TEXT).
package A0;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class m_2 {

    private m_2() {
    }

    /** Class-verification marker of the outline; nothing to do. */
    public static void p() {
    }

    public static ViewTranslationRequest.Builder l(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void z(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }

    public static TranslationResponseValue k(ViewTranslationResponse response) {
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
