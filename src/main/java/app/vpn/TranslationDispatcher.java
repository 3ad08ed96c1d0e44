/*
 * Bridges Android view translation and the host's semantics nodes: requestTranslations turns node
 * text into ViewTranslationRequests, and dispatchResponses feeds translated text back to each
 * node's translation callback. Both look nodes up through host.currentNodes() with the 64-bit id
 * cast to int. Responses are applied on the main thread, either directly or by posting a kind-0
 * PipelineTask to the host view that calls applyTranslations.
 */
package app.vpn;

import A0.m_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import r0.L0_2;

import x0.g_2;
import x0.l_2;
import x0.o_2;
import x0.r_2;

import z0.f_2;

public final class TranslationDispatcher {

    public static final TranslationDispatcher INSTANCE = new TranslationDispatcher();
    
    /**
     * Builds a translation request for every id whose semantics node carries text and
     * hands it to the consumer. The indices are not used.
     */
    public final void requestTranslations(
            SemanticsHost host,
            long[] ids,
            int[] indices,
            Consumer<ViewTranslationRequest> consumer
    ) {
        int length = ids.length;

        for (int i = 0; i < length; i++) {
            long virtualChildId = ids[i];
            // The long id is cast to int before lookup; an id with no current node produces no
            // request.
            L0_2 childLayout = (L0_2) host.currentNodes().e((int) virtualChildId);

            if (childLayout != null) {
                l_2 childNodeInfo = childLayout.a;

                if (childNodeInfo != null) {
                    m_2.p();
                    ViewTranslationRequest.Builder builder = m_2.l(
                            host.view.getAutofillId(),
                            childNodeInfo.g
                    );

                    r_2 textKey = o_2.u;
                    // The value under o_2.u is cast to List and passed with a newline separator to
                    // H2.d_2.H; a node without that value produces no request.
                    Object obj = childNodeInfo.d.a.get(textKey);

                    if (obj == null) {
                        obj = null;
                    }

                    List textList = (List) obj;

                    if (textList != null) {
                        String joined = H2.d_2.H("\n", textList);

                        if (joined != null) {
                            f_2 text = new f_2(joined, null, 6);
                            TranslationRequestValue requestValue = TranslationRequestValue.forText(text);
                            m_2.z(builder, requestValue);
                            // The request is handed over only when every step yields a value, so
                            // the consumer may get fewer requests than there are ids.
                            consumer.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    public final void dispatchResponses(
            SemanticsHost host,
            LongSparseArray<ViewTranslationResponse> translationResponses
    ) {
        // Below API 31 responses are ignored entirely; the android.view.translation classes used
        // here exist only from API 31.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }

        Looper mainLooper = Looper.getMainLooper();
        Thread thread = Thread.currentThread();
        boolean isMainThread = Intrinsics.areEqual(mainLooper.getThread(), thread);

        if (isMainThread) {
            applyTranslations(host, translationResponses);
        } else {
            PipelineTask pipelineTask = new PipelineTask(
                    0,
                    host,
                    translationResponses
            );

            // The same array object is handed over, so its entries are read only when the posted
            // task runs on the UI thread.
            host.view.post(pipelineTask);
        }
    }

    public static final void applyTranslations(
            SemanticsHost host,
            LongSparseArray<ViewTranslationResponse> translationResponses
    ) {
        int i = 0;

        // Walks entries by index with keyAt then get, skipping any entry whose response, value,
        // text, node, node info, action or callback is missing.
        while (i < translationResponses.size()) {
            int index = i++;
            long modifierLocalId = translationResponses.keyAt(index);
            ViewTranslationResponse viewTranslationResponse = translationResponses.get(modifierLocalId);

            if (viewTranslationResponse != null) {
                TranslationResponseValue translatedValue = m_2.k(viewTranslationResponse);

                if (translatedValue != null) {
                    CharSequence translatedText = translatedValue.getText();

                    if (translatedText != null) {
                        String translatedString = translatedText.toString();
                        L0_2 layout = (L0_2) host.currentNodes().e((int) modifierLocalId);

                        if (layout != null) {
                            l_2 state = layout.a;

                            if (state != null) {
                                r_2 translateInfo = g_2.i;
                                // The action stored under g_2.i carries the callback in field b;
                                // it receives the translated text wrapped in f_2, and its Boolean
                                // result is not acted on.
                                Object value = state.d.a.get(translateInfo);
                                if (value == null) {
                                    value = null;
                                }
                                x0.a_2 actionValue = (x0.a_2) value;

                                if (actionValue != null) {
                                    W1.c_2 callback = (W1.c_2) actionValue.b;

                                    if (callback != null) {
                                        f_2 translatedAnnotatedString = new f_2(translatedString, null, 6);
                                        Boolean wasSucceeded = (Boolean) callback.j(translatedAnnotatedString);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
