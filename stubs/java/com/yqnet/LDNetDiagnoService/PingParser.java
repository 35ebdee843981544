// Stand-in for the maker's ping output reader in com.yqnet.LDNetDiagnoService.
package com.yqnet.LDNetDiagnoService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PingParser {
    private static final Pattern REPLY = Pattern.compile("from ([^:\\s]+):? .*?time=([0-9.]+) ?ms");

    private PingParser() {
    }

    /** Appends "host time毫秒" for each echo reply in the ping output; appends nothing when none came back. */
    public static void parse(String pingOutput, StringBuilder result) {
        Matcher matcher = REPLY.matcher(pingOutput);
        while (matcher.find()) {
            result.append(matcher.group(1)).append(' ').append(matcher.group(2)).append("毫秒\n");
        }
    }
}
