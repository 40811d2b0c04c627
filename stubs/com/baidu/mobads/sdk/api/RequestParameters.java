package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu's ad request parameters. */
public class RequestParameters {
    private RequestParameters() {
    }

    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
