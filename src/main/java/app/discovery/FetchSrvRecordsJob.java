/*
 * Looks up SRV records for a name through a DoH JSON endpoint and turns the answers into SrvRecord
 * objects. h builds a fresh job through q and runs its body s at once. s sends a GET with Accept
 * application/dns-json through the client from repository.clientConfig and decodes the body with
 * repository.json. It then keeps the type-33 answers and parses each into priority, weight, port
 * and target. A code outside 2xx or a nonzero DoH status throws IllegalArgumentException, while
 * malformed answers are skipped silently.
 */
package app.discovery;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import ru.zenleren.android.repository.DiscoveryRepository;
import ru.zenleren.android.repository.SrvDiscovery$DohAnswer;
import ru.zenleren.android.repository.SrvDiscovery$DohResponse;
import ru.zenleren.android.repository.SrvRecord;

public final class FetchSrvRecordsJob extends P1.i_2 implements W1.e_2 {
    public final String name;
    public final DiscoveryRepository repository;
    public final String domain;

    public FetchSrvRecordsJob(String domain, String name, DiscoveryRepository repository,
                              N1.d_2 completion) {
        super(2, completion);
        this.domain = domain;
        this.name = name;
        this.repository = repository;
    }

    /**
     * Runs the query straight away: q makes a new job bound to completion and s is called on it
     * with Unit, so the list or the exception comes back from h directly. element must be an i2.A,
     * or the cast fails before any request is made.
     */
    @Override
    public final Object h(Object element, Object completion) {
        return ((FetchSrvRecordsJob) q(
                (N1.d_2) completion, (i2.A) element
        )).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object element) {
        return new FetchSrvRecordsJob(
                domain, name, repository, completion
        );
    }

    @Override
    public final Object s(Object result) {
        List list;
        kotlin.ResultKt.throwOnFailure(result);
        String url = F0.j_2.n(
                new StringBuilder().append(domain).append("?name="), name, "&type=SRV"
        );
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("Accept", "application/dns-json");
        Request request = builder.build();
        z2.q_2 httpClient = repository.clientConfig.getValue();

        D2.i_2 call = new D2.i_2(httpClient, request, false);
        // The call is made before the try block, so if e() throws there is no response and
        // H2.l_2.G is never reached.
        z2.t_2 response = call.e();

        try {
            int code = response.d;
            // Only codes 200 to 299 reach decoding; anything else jumps to the HTTP error branch
            // below.
            if ((200 <= code) && (code < 300)) {
                String responseBody;
                E2.h_2 body = response.g;

                if (body != null) {
                    responseBody = body.e();
                } else {
                    responseBody = null;
                }

                // A missing body becomes an empty string, so decodeFromString gets a non-null
                // input; any decode error leaves through the catch below.
                String bodyText = responseBody == null ? "" : responseBody;
                kotlinx.serialization.json.Json json = repository.json;

                SrvDiscovery$DohResponse dnsResponse = (SrvDiscovery$DohResponse) json.decodeFromString(SrvDiscovery$DohResponse.Companion.serializer(), bodyText);

                int status = dnsResponse.status;
                // Zero is the only accepted status; for example status 3 throws with the message
                // DoH status 3, so an error reply fails the whole job instead of giving an empty
                // list.
                if (status != 0) {
                    String message = new StringBuilder().append("DoH status ").append(status).toString();
                    throw new IllegalArgumentException(message.toString());
                }

                Iterable answers = dnsResponse.answer;
                if (answers == null) {
                    answers = kotlin.collections.CollectionsKt.emptyList();
                }

                // Type 33 is the DNS SRV record type
                ArrayList srvAnswerList = new ArrayList();
                Iterator iterator = answers.iterator();
                while (iterator.hasNext()) {
                    Object answer = iterator.next();
                    if (((SrvDiscovery$DohAnswer) answer).type == 33) {
                        srvAnswerList.add(answer);
                    }
                }

                List srvRecords = new ArrayList();
                Iterator iterator2 = srvAnswerList.iterator();
                while (iterator2.hasNext()) {
                    SrvDiscovery$DohAnswer answer = (SrvDiscovery$DohAnswer) iterator2.next();
                    List parts = kotlin.text.StringsKt.split(answer.data, new String[]{" "}, false, 0);
                    SrvRecord srvRecord;
                    // Exactly four space-separated parts are needed: 10 5 443 gives three and is
                    // dropped, and 10 5  443 node. with a double space gives five because of the
                    // empty part, and is dropped too.
                    if (parts.size() != 4) {
                        srvRecord = null;
                    } else {
                        // Each of the three numbers must parse via toIntOrNull. A null from any of them
                        // drops the answer.
                        Integer priority = kotlin.text.StringsKt.toIntOrNull((String) parts.get(0));
                        // toIntOrNull also gives null for values beyond the Int range, such as
                        // 99999999999, so such a field drops the answer like any non-number.
                        if (priority != null) {
                            int priorityVal = priority;
                            Integer weight = kotlin.text.StringsKt.toIntOrNull((String) parts.get(1));

                            if (weight != null) {
                                int weightVal = weight;
                                Integer port = kotlin.text.StringsKt.toIntOrNull((String) parts.get(2));

                                if (port != null) {
                                    int portVal = port;
                                    // Every trailing dot and space is stripped, so node. becomes
                                    // node, while a lone . becomes empty and is caught below.
                                    String hostname = kotlin.text.StringsKt.trimEnd((String) parts.get(3), '.', ' ');
                                    CharSequence hostCS = hostname;
                                    // A target that comes back empty from trimEnd is dropped as well,
                                    // so no record has an empty hostname.
                                    if (hostCS.length() == 0) {
                                        srvRecord = null;
                                    } else {
                                        srvRecord = new SrvRecord(
                                                priorityVal,
                                                weightVal,
                                                portVal,
                                                hostname
                                        );
                                    }
                                } else {
                                    srvRecord = null;
                                }
                            } else {
                                srvRecord = null;
                            }
                        } else {
                            srvRecord = null;
                        }
                    }

                    // Dropped answers leave no gap, so the result can be shorter than the number
                    // of SRV answers and keeps the order of the reply.
                    if (srvRecord != null) {
                        srvRecords.add(srvRecord);
                    }
                }

                list = srvRecords;
            } else {
                String message = new StringBuilder().append("HTTP ").append(code).toString();
                throw new IllegalArgumentException(message.toString());
            }
        } catch (Throwable exception) {
            // Each throwable from inside the try, including the two IllegalArgumentExceptions,
            // goes to H2.l_2.G together with the response and is then rethrown unchanged.
            H2.l_2.G(response, exception);
            throw exception;
        }
        H2.l_2.G(response, null);

        return list;
    }
}
