// Stand-in for the Adjust SDK's event (not served by any registry): the token, revenue and order id
// the purchase tracking sets, kept for Adjust.trackEvent.
package com.adjust.sdk;

public final class AdjustEvent {
    private final String token;
    private double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String token) {
        this.token = token;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getToken() {
        return token;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }
}
