// Stand-in for the result type of Google's instance-id service
// (com.google.firebase.iid.InstanceIdResult), which no registry here serves.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();
}
