// Stand-in for firebase-iid's InstanceIdResult (com.google.firebase.iid): firebase-iid is served
// but needs a configured project and Google Play services' instance-id service on the device.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
