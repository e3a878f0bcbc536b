// Stand-in for the Ares SDK's payment check listener interface.
package com.zeus.sdk.base;

public interface AresPayListener {
    void onResult(int result, String productId);
}
