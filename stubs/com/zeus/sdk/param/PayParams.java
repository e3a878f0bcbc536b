// Stand-in for the Ares SDK's payment parameters.
package com.zeus.sdk.param;

/**
 * Holds purchase fields set through setters; only toString reads them, for the billing stub's log
 * line.
 */
public class PayParams {
    private int buyNum;
    private int price;
    private String productId;
    private String productName;
    private String productDesc;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    @Override
    public String toString() {
        return "PayParams{buyNum=" + buyNum + ", price=" + price + ", productId=" + productId
                + ", productName=" + productName + ", productDesc=" + productDesc + "}";
    }
}
