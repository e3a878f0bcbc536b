// Stand-in for the Zeus SDK's request callback interface.
package com.zeus.core.callback;

public interface RequestCallback {
    void onFailed(int errCode, String message);

    void onSuccess(String productId);
}
