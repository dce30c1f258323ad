// Stand-in for the Sigmob SDK's (com.czhj.sdk) ReflectionUtil, calls to a method named at run time: its only
// caller, MraidBridge, is never created by the app, so it calls nothing and answers null.
package com.czhj.sdk.common.utils;

public class ReflectionUtil {

    public static class MethodBuilder {

        public MethodBuilder(Object target, String methodName) {
        }

        public MethodBuilder addParam(Class<?> type, Object value) {
            return this;
        }

        public Object execute() throws Exception {
            return null;
        }
    }
}
