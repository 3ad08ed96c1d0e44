package net.zalrorix.intercept;

import java.util.ArrayList;
import java.util.List;

/** Name lists of the DNS interception; a rule matches the name itself and every name below it. */
public final class DomainRules {
    /**
     * Discovery of Designated Resolvers (RFC 9462): answered NXDOMAIN, so the system does not
     * switch to an encrypted resolver outside the tunnel.
     */
    public static final List<String> ddrNames = List.of("_dns.resolver.arpa");
    /** Russian top-level domains (.ru, .рф, .su): resolved by the RU resolver. */
    public static final List<String> ruDomains = List.of("ru", "xn--p1ai", "su");
    public static final List<String> allRules;

    static {
        ArrayList<String> all = new ArrayList<>(ddrNames);
        all.addAll(ruDomains);
        allRules = all;
    }

    /** Whether qname (lowercase, no trailing dot) is one of rules or lies below one. */
    public static boolean matches(String qname, List rules) {
        for (Object rule : rules) {
            if (qname.equals(rule) || qname.endsWith("." + rule)) {
                return true;
            }
        }
        return false;
    }
}
