/*
 * Fetches the first TXT value for a name from the same kind of DoH JSON endpoint and returns it as
 * a String, or null. q stores the element it receives in field, and s builds a GET ending in
 * &type=TXT, sends it through the client from repository.clientConfig and decodes the body with
 * repository.json. Unlike the SRV job, most failures give null: a non-2xx code, an undecodable
 * body, a nonzero status, no type-16 answer, or blank data. Exceptions raised by the request
 * itself still propagate.
 */
package app.discovery;

import kotlin.Unit;

import java.util.Iterator;

import okhttp3.Request;

import ru.zenleren.android.repository.DiscoveryRepository;
import ru.zenleren.android.repository.SrvDiscovery$DohAnswer;
import ru.zenleren.android.repository.SrvDiscovery$DohResponse;

public final class FetchTxtRecordJob extends P1.i_2 implements W1.e_2 {
    public Object field;
    public final String name;
    public final DiscoveryRepository repository;
    public final String domain;

    public FetchTxtRecordJob(String domain, String name, DiscoveryRepository repository,
                             N1.d_2 completion) {
        super(2, completion);
        this.domain = domain;
        this.name = name;
        this.repository = repository;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((FetchTxtRecordJob) q((N1.d_2) p2, (i2.A) p1)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object element) {
        FetchTxtRecordJob job = new FetchTxtRecordJob(domain, name, repository, completion);
        job.field = element;
        return job;
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        i2.A lifecycle = (i2.A) this.field;
        String url = F0.j_2.n(
                new StringBuilder().append(domain).append("?name="), name, "&type=TXT"
        );
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("Accept", "application/dns-json");
        Request request = builder.build();
        z2.q_2 httpClient = repository.clientConfig.getValue();

        D2.i_2 call = new D2.i_2(httpClient, request, false);
        z2.t_2 response = call.e();
        // This local shadows the instance field of the same name; it stays null unless a non-blank
        // TXT value is found, and it is what s returns.
        String field = null;
        try {
            int code = response.d;
            // A code outside 200 to 299 skips all the work and returns null instead of throwing.
            if ((200 <= code) && (code < 300)) {
                E2.h_2 body = response.g;
                String bodyText;
                if (body != null) {
                    bodyText = body.e();
                } else {
                    bodyText = null;
                }

                String textForDecode = bodyText == null ? "" : bodyText;

                // A body that cannot be decoded counts as no record
                Object decoded;
                // The decode is wrapped so that a parse error becomes a Result failure value
                // instead of leaving through the outer catch.
                try {
                    kotlinx.serialization.json.Json json = repository.json;
                    decoded = (SrvDiscovery$DohResponse) json.decodeFromString(SrvDiscovery$DohResponse.Companion.serializer(), textForDecode);
                } catch (Throwable decodeException) {
                    decoded = kotlin.ResultKt.createFailure(decodeException);
                }
                // A Result.Failure produced by the catch above means the body failed to decode, and it
                // yields null.
                SrvDiscovery$DohResponse dnsResponse =
                        (SrvDiscovery$DohResponse) (decoded instanceof kotlin.Result.Failure ? null : decoded);

                if (dnsResponse != null) {
                    int status = dnsResponse.status;
                    // Any nonzero status, such as 2, gives null with no exception.
                    if (status == 0) {
                        Iterable answers = dnsResponse.answer;
                        if (answers == null) {
                            answers = kotlin.collections.CollectionsKt.emptyList();
                        }

                        // Type 16 is the DNS TXT record type
                        Iterator it = answers.iterator();
                        Object answer = null;
                        while (it.hasNext()) {
                            Object element = it.next();
                            SrvDiscovery$DohAnswer candidate = (SrvDiscovery$DohAnswer) element;

                            // The loop stops at the first type-16 answer, so any later TXT answers
                            // are ignored and the order of the reply decides the result.
                            if (candidate.type == 16) {
                                answer = element;
                                break;
                            }
                        }

                        SrvDiscovery$DohAnswer srvDohAnswer = (SrvDiscovery$DohAnswer) answer;

                        if (srvDohAnswer != null) {
                            String dataText = srvDohAnswer.data;
                            // Null data on the chosen answer gives null; no other TXT answer is
                            // tried.
                            if (dataText != null) {
                                // The quote character is passed to replace with an empty replacement. A
                                // blank outcome returns null, so callers never receive an empty
                                // string.
                                String cleaned = kotlin.text.StringsKt.replace(dataText, "\"", "", false);
                                // Quotes are removed before trimming, so "ab" "cd" becomes ab cd
                                // with the inner space kept, and data made only of quotes and
                                // spaces becomes empty.
                                String trimmed = kotlin.text.StringsKt.trim((CharSequence) cleaned).toString();
                                field = trimmed.length() > 0 ? trimmed : null;
                            }
                        }
                    }
                }
            }
        } catch (Throwable outerException) {
            // Other exceptions from inside the try go to H2.l_2.G together with the response and
            // are then rethrown.
            H2.l_2.G(response, outerException);
            throw outerException;
        }
        H2.l_2.G(response, null);
        return field;
    }
}
