/*
 * Wraps a single string in a small qualifier object; getQualifier is a factory that returns a new
 * wrapper on every call.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class JsonQualifier {

    public static class qualifier{
        String qualifier;
        public qualifier(String qualifier) {
            this.qualifier = qualifier;
        }
    }

    public static JsonQualifier.qualifier getQualifier(String qualifier) {
        return new JsonQualifier.qualifier(qualifier);
    }
}
