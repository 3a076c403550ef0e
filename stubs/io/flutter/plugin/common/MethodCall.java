// Stand-in for Flutter's Android embedding: one call on a method channel.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** Reads key from a Map of arguments; null when there are no arguments. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Unlike Flutter, a JSONObject of arguments is not read here; the cast throws.
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
