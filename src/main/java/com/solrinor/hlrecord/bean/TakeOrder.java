package com.solrinor.hlrecord.bean;

/**
 * An order taken for a purchase. data.payData is what the payment SDK needs: the Alipay order string, or
 * for WeChat a JSON object of the wx fields.
 */
public class TakeOrder {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payData;

        public String getPayData() {
            return payData;
        }

        public void setPayData(String payData) {
            this.payData = payData;
        }
    }
}
