// Stand-in for MobTech's MobSDK entry point: a plain replacement that only remembers, in memory,
// whether the user granted the privacy policy. Nothing is sent anywhere.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    /** Records the user's answer to the privacy policy (kept for the life of the process). */
    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
