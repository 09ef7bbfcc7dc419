// Stand-in for the ads SDK's AdRequest (the SDK is not rebuilt here): a request and the test devices
// it names.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Set<String> testDevices;

    private AdRequest(Builder builder) {
        this.testDevices = builder.testDevices;
    }

    public static class Builder {
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
