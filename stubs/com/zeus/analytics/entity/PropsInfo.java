// Stand-in for the Zeus analytics' prop record.
package com.zeus.analytics.entity;

public class PropsInfo {
    private String propsId;
    private int propsNum;
    private int beforeNum;
    private int afterNum;

    public void setPropsId(String propsId) {
        this.propsId = propsId;
    }

    public void setPropsNum(int propsNum) {
        this.propsNum = propsNum;
    }

    public void setBeforeNum(int beforeNum) {
        this.beforeNum = beforeNum;
    }

    public void setAfterNum(int afterNum) {
        this.afterNum = afterNum;
    }

    @Override
    public String toString() {
        return "PropsInfo{propsId=" + propsId + ", propsNum=" + propsNum + ", beforeNum=" + beforeNum
                + ", afterNum=" + afterNum + "}";
    }
}
